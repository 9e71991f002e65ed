/*
 * Shows a paged list of branches, each row with its name and employee count, plus a network-state
 * row at the end when hasExtraRow() is true. getItemViewType returns layout ids, and the create
 * and bind methods switch on those same ids. Each branch row can open its assigned employees, and
 * its popup menu either passes the branch to onEdit or deletes it through the employee API. After
 * a successful delete, the current list's data source is invalidated so the list reloads.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.fenvezo.core.utils.LPLUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.android.synthetic.main.adapter_item_branch.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Branch
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

/**
 * ctx is cast to Activity when opening employees, so it must be an Activity context.
 */
class BranchAdapter(val ctx: Context, val onEdit: (Branch?) -> Unit, private val onRetryClick: (View, Int) -> Unit) : ParentPagingAdapter<Branch>(Branch.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_branch -> ViewHolder(layoutInflater.inflate(R.layout.adapter_item_branch, parent, false))
            R.layout.network_state_item -> NetworkStateItemViewHolder(layoutInflater.inflate(R.layout.network_state_item, parent, false), onRetryClick)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position becomes the network row. For example, if itemCount is 11 and
        // hasExtraRow() is true, position 10 gets network_state_item.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else R.layout.adapter_item_branch
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.adapter_item_branch -> {
                // The layout id from getItemViewType decides the cast, so this holder is the one
                // onCreateViewHolder made for adapter_item_branch.
                val holder = holder as ViewHolder?
                holder?.bindTo(getItem(position))
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {

            itemView.setOnClickListener {


            }

            itemView.editAndDelete.setOnClickListener { editAndDeletePopUp(it) }
            itemView.btnView.setOnClickListener {

                // The list of employees for the row at the click-time adapterPosition is opened in
                // "view" mode with the title "Assigned Employees".
                SelectableEmployeeActivity.start(ctx as Activity, getItem(adapterPosition)?.employees, "view", "Assigned Employees", null, null)


            }


        }

        fun editAndDeletePopUp(it:View) {
            val popup= PopupMenu(ctx,it)
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_edit_delete, popup.menu)

            popup.setOnMenuItemClickListener { item ->
                when(item.itemId){

                    R.id.edit -> {
                        popup.dismiss()
                        // onEdit gets the item at the position current when the menu item is
                        // clicked, which may be null.
                        onEdit(getItem(adapterPosition))
                    }

                    R.id.delete -> {
                        popup.dismiss()
                        deleteApi()

                    }
                    else -> {

                    }
                }
                false

            }

            popup.show()
        }

        fun deleteApi() {
            val dialog=Dialog(ctx)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_delete)

            val loating=LPLUtils.showProgress(ctx)
            // The request runs on the io scheduler and results come back on the main thread, so
            // the progress handling and toasts happen on the UI thread.
            APIService.getEmployeeApi().deleteBranch(getItem(adapterPosition)?.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    LPLUtils.hideProgress(loating)
                    // success is compared with "1" ignoring case. Any other value, including null,
                    // takes the else branch.
                    if ("1".equals(it.success, true)) {
                        // The paged data is reloaded, so the deleted branch leaves the list.
                        currentList?.dataSource?.invalidate()
                        Toast.makeText(ctx,it.message,Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(ctx,it.message+"Unknown error occurred",Toast.LENGTH_SHORT).show()
                    }

                }, {
                    // Both callbacks hide the progress indicator first, so it closes whether the
                    // call succeeds or fails.
                    LPLUtils.hideProgress(loating)
                    Log.e("BranchAdapter",it.localizedMessage,it)
                    // An IOException shows the no_internet string. Any other error shows its own
                    // localized message.
                    if(it is IOException){
                        Toast.makeText(ctx,R.string.no_internet,Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(ctx,it.localizedMessage,Toast.LENGTH_SHORT).show()
                    }
                })

        }

        fun bindTo(item: Branch?) {
            itemView.branchName.text = item?.branch
            // A null item or null employee list makes size null, which displays as "null". A
            // branch with 3 employees displays "3".
            itemView.counter.text = item?.employees?.size.toString()



        }


    }
}
