/*
 * Shows a list of appointment records as rows in a RecyclerView, each row with company, contact,
 * check-in and employee fields plus a coloured status strip. The ListAdapter base takes the list
 * given to submitList and uses the diff callback to decide which rows change. Each row is bound in
 * onBindViewHolder through views cached by its holder. A tap on a row opens DailyReportActivity
 * with that record's id and userId.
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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.DailyReportActivity
import cylanor.chase.employee.diff.ExportAndViewDailyStatusDiffCallback
import cylanor.chase.employee.models.AppointmentList

/**
 * The constructor's context is used only to resolve status colours and to start the activity. Row
 * inflation uses the parent's context instead.
 */
class ExportAndViewDailySServiceAdapter(
    internal var context: Context
) : ListAdapter<AppointmentList, ExportAndViewDailySServiceAdapter.ExportAndViewHolder>(
    ExportAndViewDailyStatusDiffCallback()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are built.
        val inflater = LayoutInflater.from(parent.context)
        val photoView =
            inflater.inflate(R.layout.view_complete_todays_appointment_adapter, parent, false)
        return ExportAndViewHolder(photoView)
    }

    /**
     * Holders are reused, so every field and visibility is set on each bind; otherwise a row would
     * keep values from the item it showed before.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.apptDate?.text= getItem(position).nextDate
        holder.apptTym?.text= getItem(position).nextTime
        holder.createdDate?.text= getItem(position).created
        holder.empId?.text= getItem(position).id
        holder.address?.text= getItem(position).companyAddress
        holder.concernedPerson?.text= getItem(position).concernedPerson
        holder.companyName?.text= getItem(position).companyName
        holder.checkinLoc?.text= getItem(position).checkin_address.toString()
        holder.checkintym?.text= getItem(position).checkinTime
        // TextUtils.isEmpty is true for both null and "", so either shows "-". Such a status then
        // matches none of the named branches and ends in the red fallback below.
        if (TextUtils.isEmpty(getItem(position).status))
        {
            holder.status?.text= "-"
        }
        else{
            holder.status?.text= getItem(position).status
        }

        // Only "Interested" shows the appointment rows; each status gets its own colour
        if ("Interested" == getItem(position).status) {
            holder.appointmentDateLayout?.visibility=View.VISIBLE
            holder.appointmentTimeLayout?.visibility=View.VISIBLE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_blue))

        }
        else if ("Not Interested" == getItem(position).status) {
            holder.appointmentDateLayout?.visibility= View.GONE
            holder.appointmentTimeLayout?.visibility=View.GONE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_yellow))

        }

        else if ("Not Visited" == getItem(position).status) {
            holder.appointmentDateLayout?.visibility=View.GONE
            holder.appointmentTimeLayout?.visibility=View.GONE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_orange))

        }

        else if ("Visited" == getItem(position).status) {
            holder.appointmentDateLayout?.visibility=View.GONE
            holder.appointmentTimeLayout?.visibility=View.GONE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_light_orange))

        }
        else if ("Registration Done" == getItem(position).status) {
            holder.appointmentDateLayout?.visibility=View.GONE
            holder.appointmentTimeLayout?.visibility=View.GONE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.chkbox_tint_green))

        }
        else
        {
            holder.appointmentDateLayout?.visibility=View.GONE
            holder.appointmentTimeLayout?.visibility=View.GONE
            holder.linearStatus?.setBackgroundColor(ContextCompat.getColor(context, R.color.redBackground))
        }

    // This replaces the id written to empId earlier in the same bind, so the row ends up showing
    // userId.
    holder.empId?.text= getItem(position).userId
        holder.phoneNo?.text= getItem(position).phone
        holder.empName?.text= getItem(position).employee_name

    }


    /**
     * It is inner so the click listener can call the adapter's getItem and use its context.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder rather than on every bind. The types are
         * nullable, so an id missing from the layout leaves the field null and the safe calls in
         * onBindViewHolder skip it.
         */
        var companyName: TextView?= itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.comapnyName)
        var checkinLoc: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.checkInloc)
        var createdDate: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.dateCreated)
        var address: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.adress)
        var concernedPerson: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.cPerson)
        var empId: TextView?= itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empId)
        var empName: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empName)
        var checkintym: TextView? = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.checkInTym)
        var apptTym:TextView?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.appTym)
        var phoneNo:TextView?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.phoneNo)
        var apptDate:TextView?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.apptDate)
        var status:TextView?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.status)
        var linearStatus:LinearLayout?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.linearStatus)
        var appointmentDateLayout:LinearLayout?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.appointmentDateLayout)
        var appointmentTimeLayout:LinearLayout?=itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.appointmentTimeLayout)

        init{
            // The listener is attached once when the holder is created, not on each bind, so
            // rebinding never stacks extra listeners.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(item: View) {
                    // adapterPosition is read at click time rather than captured at bind time, so
                    // the click still finds the right row after the list shifts. If the click
                    // lands while the row is being removed, the position is NO_POSITION (-1) and
                    // the click is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // Both getItem calls read the same row. The record's id and userId are passed,
                    // along with a null second argument and the "DailyStatusActivity" label.
                    DailyReportActivity.startView(context, null, "DailyStatusActivity",getItem(adapterPosition).id,getItem(adapterPosition).userId)
                }
            })
        }
    }

}
