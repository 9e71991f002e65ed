/*
 * Shows a paged list of History_ rows, with one extra network-state row at the end when the parent
 * adapter reports an extra row. getItemViewType returns a layout id, and that same id serves as
 * the view type in onCreateViewHolder and onBindViewHolder. Each history row has buttons that open
 * a list or status activity for the row's created value. The activity chosen and the user id
 * passed are read from SessionPrefs flags when the button is clicked, or taken from the id given
 * to setId. Call setId before rows are clicked, because the admin and non-employee branches pass
 * that id, which starts as null.
 */
package cylanor.chase.employee.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.view_history_adapter.view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyStatusActivity
import cylanor.chase.employee.activities.GetAttendanceActivity
import cylanor.chase.employee.activities.LiaisonListActivity
import cylanor.chase.employee.activities.MedicalSalesListActivity
import cylanor.chase.employee.activities.SalesListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.models.History_
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

class HistoryAdapter(val context: Context, private val onRetryClick: (View, Int) -> Unit) :
        ParentPagingAdapter<History_>(History_.DIFF_CALLBACK) {
    /**
     * User id passed by the admin, sub-admin and non-employee branches of the click handlers.
     */
    private var id: String? = null

    fun setId(id: String?) {
        this.id = id
    }

    override fun getItemViewType(position: Int): Int {
        // The last position becomes the network-state row only when hasExtraRow is true. For
        // example, with an itemCount of 11 and an extra row, position 10 gets network_state_item
        // and positions 0 to 9 get history rows.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_history_adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_history_adapter -> ViewHolder(view.inflate(R.layout.view_history_adapter, parent, false))
            // The retry callback goes only to the network-state holder, which receives the view
            // and an Int when retry is used.
            R.layout.network_state_item -> NetworkStateItemViewHolder(view.inflate(R.layout.network_state_item, parent, false), onRetryClick)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position. The casts hold only because
        // onCreateViewHolder builds each holder class from the same layout id.
        when (getItemViewType(position)) {
            R.layout.view_history_adapter -> (holder as ViewHolder).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Visibility is set once, when the holder is created, so recycled holders keep it even
            // if SessionPrefs changes later.
            if (SessionPrefs.instance.salesEnable) {
                itemView.serviceLayout.visibility = View.VISIBLE
            } else {
                itemView.serviceLayout.visibility = View.GONE
            }
            if (SessionPrefs.instance.pmsEnable == "1") {
                itemView.onMedicalSaleClick.visibility = View.VISIBLE
            } else {
                itemView.onMedicalSaleClick.visibility = View.GONE
            }
            itemView.regularVisit.setOnClickListener {

                // Sales-enabled sessions open SalesListActivity, and all others open
                // DailyStatusActivity. Employees use their own userId or none, and everyone else
                // uses id. The !! throws if isEmployee is null.
                if (SessionPrefs.instance.salesEnable) {
                    if (SessionPrefs.instance.isEmployee!!)
                        // getItem(adapterPosition) is read at click time, so the click uses the
                        // row currently at that position. created is null if that item is null.
                        SalesListActivity.startToViewFromHistory(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)
                    else
                        SalesListActivity.startToViewFromHistory(context, getItem(adapterPosition)?.created, id)
                } else {
                    if (SessionPrefs.instance.isEmployee!!)
                        DailyStatusActivity.startHistory(context, getItem(adapterPosition)?.created)
                    else
                        DailyStatusActivity.startCompany(context, getItem(adapterPosition)?.created, id)
                }
            }

            itemView.attendance.setOnClickListener {

                // Admins and sub-admins see attendance for id. Any other user opens only the date,
                // with no user id.
                if (SessionPrefs.instance.isAdmin!! || SessionPrefs.instance.isSubAdmin!!) {
                    GetAttendanceActivity.startForId(context, getItem(adapterPosition)?.created, id)
                } else
                    GetAttendanceActivity.start(context, getItem(adapterPosition)?.created)

            }

            itemView.apptCheckIn.setOnClickListener {

                if (SessionPrefs.instance.salesEnable) {
                    if (SessionPrefs.instance.isEmployee!!)
                        SalesListActivity.startToViewFromHistoryCheckinList(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)
                    else
                        SalesListActivity.startToViewFromHistoryCheckinList(context, getItem(adapterPosition)?.created, id)
                } else {
                    if (SessionPrefs.instance.isEmployee!!)
                        DailyStatusActivity.startCheckIn(context, getItem(adapterPosition)?.created)
                    else
                        DailyStatusActivity.startCompanyCheckIn(context, getItem(adapterPosition)?.created, id)
                }

            }
            itemView.notVisited.setOnClickListener {

                if (SessionPrefs.instance.salesEnable) {
                    if (SessionPrefs.instance.isEmployee!!)
                        SalesListActivity.startToViewFromHistoryNotCheckinList(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)
                    else
                        SalesListActivity.startToViewFromHistoryNotCheckinList(context, getItem(adapterPosition)?.created, id)
                } else {
                    if (SessionPrefs.instance.isEmployee!!)
                        // Unlike the other handlers, both branches here call
                        // startCompanyNotVisited. Only the user id passed differs.
                        DailyStatusActivity.startCompanyNotVisited(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)
                    else
                        DailyStatusActivity.startCompanyNotVisited(context, getItem(adapterPosition)?.created, id)
                }

            }

            itemView.serviceVisit.setOnClickListener {

                // This tests the admin and sub-admin flags instead of isEmployee. An employee who
                // is neither admin nor sub-admin therefore passes their own userId, and admins
                // pass id.
                if (SessionPrefs.instance.isAdmin!! || SessionPrefs.instance.isSubAdmin!!) {
                    ServiceListActivity.startToViewFromHistory(context, getItem(adapterPosition)?.created, id)
                } else
                    ServiceListActivity.startToViewFromHistory(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)

            }
            itemView.liasionVisit.setOnClickListener {

                if (SessionPrefs.instance.isAdmin!! || SessionPrefs.instance.isSubAdmin!!) {
                    LiaisonListActivity.startFromHistoryToView(context, getItem(adapterPosition)?.created, id)
                } else
                    LiaisonListActivity.startFromHistoryToView(context, getItem(adapterPosition)?.created, SessionPrefs.instance.userId)

            }

            itemView.medicalVisit.setOnClickListener {

                // The condition is negated, so non-admins pass their own userId. Note that
                // startForAdmin takes the user id before created, which is the opposite order from
                // the other calls.
                if (!(SessionPrefs.instance.isAdmin!!) && !SessionPrefs.instance.isSubAdmin!!) {
                    MedicalSalesListActivity.startForAdmin(context, SessionPrefs.instance.userId, getItem(adapterPosition)?.created)
                } else {
                    MedicalSalesListActivity.startForAdmin(context, id, getItem(adapterPosition)?.created)

                }
            }

        }

        fun bindTo(model: History_?) {
            // Binds four text fields from the model. If the model is null, each text is set to
            // null.
            itemView.checkinCount.text = model?.checkinCount
            itemView.notVisit.text = model?.not_visit_count
            itemView.textdate.text = model?.formattedDate
            itemView.visits.text = model?.count

        }
    }
}
