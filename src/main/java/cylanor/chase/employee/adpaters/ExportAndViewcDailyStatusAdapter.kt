/*
 * Binds a paged list of appointment records into cards, with an optional trailing row that shows
 * the network state and offers retry. Each view type is a layout resource id: getItemViewType
 * picks one, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. A
 * card's bindTo fills its text fields and colours the status strip. Two settings decide which
 * fields a card shows: the adapter's actioN_PENDING_ENQUIRY_VALUE string and the SessionPrefs
 * custom-ID setting. Tapping a card opens DailyReportActivity through startView with the item, its
 * id and its userId.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.models.AppointmentList
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * context resolves status colours and launches the detail screen, and onRetryClick is handed to
 * the network-state row.
 */
class ExportAndViewcDailyStatusAdapter( internal var context: Context, internal var actioN_PENDING_ENQUIRY_VALUE: String, val onRetryClick: (View, Int) -> Unit) : ParentPagingAdapter<AppointmentList>(AppointmentList.DIFF_CALLBACK){

    /**
     * When hasExtraRow() is true, the last position is the network-state row, so with 5 records
     * itemCount is 6 and position 5 gets network_state_item.
     */
    override fun getItemViewType(position: Int): Int = when {
        hasExtraRow() && position == itemCount - 1 -> R.layout.network_state_item
        else -> R.layout.view_complete_todays_appointment_adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder  {

        // Layout ids double as view types, so these ids must match the ones getItemViewType
        // returns; any other type throws.
        return when (viewType) {
            R.layout.view_complete_todays_appointment_adapter -> ExportAndViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_complete_todays_appointment_adapter, parent, false))
            R.layout.network_state_item -> NetworkStateItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false), onRetryClick)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        // The type is recomputed from the position, so each cast matches the holder that
        // onCreateViewHolder built for that type.
        when (getItemViewType(position)) {
            R.layout.view_complete_todays_appointment_adapter -> (holder as ExportAndViewHolder).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }


    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        init {
            // The listener is set once per holder and reads adapterPosition when tapped, so it
            // opens whichever record the recycled holder currently shows.
            itemView.setOnClickListener {
                DailyReportActivity.startView(context, getItem(adapterPosition), "DailyStatusActivity", getItem(adapterPosition)?.id, getItem(adapterPosition)?.userId)
            }
        }

        fun bindTo(item: AppointmentList?) {

            // The match ignores case, so "PendingEnquiryValue" shows the quantity row and any
            // other value hides it.
            if ("pendingenquiryvalue".equals(actioN_PENDING_ENQUIRY_VALUE, ignoreCase = true)) {
                itemView.findViewById<LinearLayout>(R.id.quantityLayout)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.quantitytText)?.text = item?.total_quantity
            } else {
                // Each branch sets visibility explicitly because holders are reused, and a row
                // left visible by an earlier item would otherwise stay visible.
                itemView.findViewById<LinearLayout>(R.id.quantityLayout)?.visibility = View.GONE

            }
            itemView.findViewById<TextView>(R.id.apptDate)?.text = item?.nextDate
            itemView.findViewById<TextView>(R.id.appTym)?.text = item?.nextTime
            itemView.findViewById<TextView>(R.id.dateCreated)?.text = item?.created

            // TextUtils.isEmpty treats null as empty, so a missing or blank ID shows "-" in either
            // branch.
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(item?.customEmpId)) {
                    itemView.findViewById<TextView>(R.id.empId)?.text = item?.customEmpId
                } else {
                    itemView.findViewById<TextView>(R.id.empId)?.text = "-"
                }
            } else {
                // With the custom-ID setting off and an empty userId, empId shows "-", as in the
                // custom-ID branch above.
                if (!TextUtils.isEmpty(item?.userId)) {
                    itemView.findViewById<TextView>(R.id.empId)?.text = item?.userId
                } else {
                    itemView.findViewById<TextView>(R.id.empId)?.text = "-"
                }
            }
            itemView.findViewById<TextView>(R.id.adress)?.text = item?.companyAddress
            itemView.findViewById<TextView>(R.id.cPerson)?.text = item?.concernedPerson
            itemView.findViewById<TextView>(R.id.comapnyName)?.text = item?.companyName
            // Kotlin's toString on a null receiver returns the text "null", so a missing item or
            // address shows that word rather than an empty field.
            itemView.findViewById<TextView>(R.id.checkInloc)?.text = item?.checkin_address.toString()
            itemView.findViewById<TextView>(R.id.checkInTym)?.text = item?.checkinTime


            // Only the displayed text falls back to "-"; the colour chain below still sees the
            // original null or empty status.
            if (TextUtils.isEmpty(item?.status)) {
                itemView.findViewById<TextView>(R.id.status)?.text = "-"
            } else {
                itemView.findViewById<TextView>(R.id.status)?.text = item?.status
            }
            // The comparisons are exact and case-sensitive. Only "Interested" shows the
            // appointment date and time rows, so "interested" in lower case falls through to the
            // final branch.
            if ("Interested" == item?.status) {
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_blue))

            } else if ("Not Interested" == item?.status) {
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))
            } else if ("Not Visited" == item?.status) {
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))

            } else if ("Visited" == item?.status) {
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_light_orange))

            } else if ("Registration Done" == item?.status) {
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_green))

            } else {
                // Null, empty and unrecognised statuses all land here, get the red background and
                // have the appointment rows hidden.
                itemView.findViewById<LinearLayout>(R.id.appointmentDateLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.appointmentTimeLayout)?.visibility=View.GONE
                itemView.findViewById<LinearLayout>(R.id.linearStatus)?.setBackgroundColor(ContextCompat.getColor(context, R.color.redBackground))

            }
            itemView.findViewById<TextView>(R.id.phoneNo)?.text = item?.phone
            itemView.findViewById<TextView>(R.id.empName)?.text = item?.employee_name
        }
    }
}
