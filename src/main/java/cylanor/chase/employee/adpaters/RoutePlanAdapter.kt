/*
 * Shows a list of route plans, one row per plan, with its date range, location, message, route
 * type and a colored approval status. Tapping a row opens AddRoutePlanActivity to view that plan.
 * The options icon opens an edit/delete menu, and delete asks for confirmation before sending the
 * API request. Each delete request is kept in one CompositeDisposable, which the host clears
 * through onDestroy. Click handlers look up their row from arrayList by adapterPosition when they
 * fire, not when the row is bound.
 */
package cylanor.chase.employee.adpaters

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvezo.core.adapters.CoreAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AddRoutePlanActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.SessionPrefs
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * Rows come from the inherited arrayList and are drawn with the inherited layoutInflater and
 * context.
 */
class RoutePlanAdapter(context: Context, private val userId: String?)
    : CoreAdapter<RouteListResponse.RouteListModel, RoutePlanAdapter.RoutePlanViewHolder>(context) {


    /**
     * Collects every delete subscription so that onDestroy can cancel requests still in flight;
     * clear() leaves the container usable afterwards.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePlanViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v = layoutInflater.inflate(R.layout.adapter_item_route_plan, parent, false)
        return RoutePlanViewHolder(v)
    }

    override fun onBindViewHolder(holder: RoutePlanViewHolder, position: Int) {
        val p = arrayList[position]

        // Gives a row like "start - end", using the two dates formatted by M.getFormattedDate;
        // Locale.ENGLISH keeps the format the same on every device locale.
        holder.date.text = String.format(Locale.ENGLISH, "%s - %s",
                M.getFormattedDate(p.start_date), M.getFormattedDate(p.end_date))
        holder.location.text = p.location

        // TextUtils.isEmpty is true for both null and "", so either case shows "-".
        if (TextUtils.isEmpty(p.message)) {
            holder.message.text = "-"
        } else {
            holder.message.text = p.message
        }
        holder.routeType.text = p.route_plan

        // Both fields are forced non-null, so a null user_type or admin_id throws a
        // NullPointerException during binding; the options icon is shown only when M.isMyRoute
        // returns true.
        if (M.isMyRoute(p.user_type!!, p.admin_id!!)) {
            holder.options.visibility = View.VISIBLE
        } else {
            holder.options.visibility = View.GONE
        }

        // plan_status is compared as a string: "1" shows green Approved and "2" shows red
        // Rejected.
        when (p.plan_status) {
            "1" -> {
                holder.status.text = "Approved"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.btn_green))
            }
            "2" -> {
                holder.status.text = "Rejected"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
            // any other or missing status is still pending
            else -> {
                holder.status.text = "Waiting for approval"
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
            }
        }

    }

    /**
     * Meant to be called by the host when the list goes away, so pending delete callbacks do not
     * show snackbars on views that are gone.
     */
    fun onDestroy() {
        disposable.clear()
    }

    /**
     * Inner so its listeners can read the adapter's arrayList and context; the listeners are set
     * once here and reused whenever the holder is rebound.
     */
    inner class RoutePlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var status: TextView = itemView.findViewById(R.id.status)
        var date: TextView = itemView.findViewById(R.id.date)
        var location: TextView = itemView.findViewById(R.id.location)
        var message: TextView = itemView.findViewById(R.id.message)
        var routeType: TextView = itemView.findViewById(R.id.route_type)
        var options: ImageView = itemView.findViewById(R.id.options)

        init {
            itemView.setOnClickListener {
                val rt = arrayList[adapterPosition]
                AddRoutePlanActivity.startView(context, rt)
            }
            // The menu is rebuilt on every tap, so item visibility reflects the plan's current
            // status.
            options.setOnClickListener { view ->
                val popup = PopupMenu(context, view)
                val inflater = popup.menuInflater
                inflater.inflate(R.menu.menu_edit_delete, popup.menu)
                // For employees, the first menu item stays visible only while plan_status is
                // empty, null or "0" (any letter case); for other users the menu is left as
                // inflated.
                if (SessionPrefs.getInstance().isEmployee) {
                    val rt = arrayList[adapterPosition]
                    if (TextUtils.isEmpty(rt.plan_status) || "0".equals(rt.plan_status, true)) {
                        popup.menu.getItem(0).isVisible = true
                    } else {
                        popup.menu.getItem(0).isVisible = false
                    }
                }
                // Returns true for the two handled items and false for any other item, leaving
                // those to default handling.
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.edit -> {
                            popup.dismiss()
                            val r = arrayList[adapterPosition]
                            AddRoutePlanActivity.startUpdate(context, r)
                            return@setOnMenuItemClickListener true
                        }

                        R.id.delete -> {
                            popup.dismiss()
                            val routeId = arrayList[adapterPosition].id
                            // Builds a confirmation dialog without a title; cancel and the close
                            // icon only dismiss it.
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.popup_delete)
                            val window = dialog.window!!
                            // Stretches the dialog to the full window width.
                            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                            val delete = dialog.findViewById<Button>(R.id.delete)
                            val cancel = dialog.findViewById<Button>(R.id.cancel)
                            val close = dialog.findViewById<ImageView>(R.id.close)

                            cancel.setOnClickListener { dialog.dismiss() }
                            close.setOnClickListener { dialog.dismiss() }
                            delete.setOnClickListener {
                                dialog.dismiss()

                                // The row id is taken when delete is chosen from the menu,
                                // not when it is confirmed. This call only reports the result and
                                // does not remove the item from arrayList.
                                disposable.add(APIService.getEmployeeApi()
                                        .delete(routeId, "route_plan")
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ deleteResponse ->
                                            if (deleteResponse != null) {
                                                // success is compared to "1" ignoring case; on
                                                // success the server message is shown and
                                                // routeDeleteObserver emits true so that subscribers
                                                // can react to the deletion.
                                                if ("1".equals(deleteResponse.success, ignoreCase = true)) {
                                                    SnackBarUtils.show(view, deleteResponse.message)
                                                    EventBus.getInstance().routeDeleteObserver.onNext(true)

                                                } else {
                                                    SnackBarUtils.show(view, deleteResponse.message)
                                                }
                                            } else {
                                                // A null response body is reported with the generic
                                                // unexpected-error text.
                                                SnackBarUtils.show(view, R.string.unexpected_error)
                                            }
                                        }, { throwable ->
                                            Log.e(TAG, "RoutePlanViewHolder: ", throwable)
                                            // An IOException is treated as a lost connection; any
                                            // other error shows its own localized message.
                                            if (throwable is IOException) {
                                                SnackBarUtils.show(view, R.string.no_internet)
                                            } else {
                                                SnackBarUtils.show(view, throwable.localizedMessage)
                                            }
                                        }))
                            }
                            dialog.show()
                            return@setOnMenuItemClickListener true
                        }
                    }
                    return@setOnMenuItemClickListener false
                }

                // The cast to MenuBuilder lets MenuPopupHelper force icons to show; the helper,
                // anchored at the tapped icon, displays the menu in place of popup.show().
                val menu = popup.menu as MenuBuilder
                val menuHelper = MenuPopupHelper(context, menu, view)
                menuHelper.setForceShowIcon(true)
                menuHelper.show()
            }

        }

    }


    companion object {
        /**
         * Log tag used for errors from failed delete requests.
         */
        private val TAG = "RoutePlanAdapter"
    }
}
