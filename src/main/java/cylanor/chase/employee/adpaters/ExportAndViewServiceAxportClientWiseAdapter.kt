/*
 * Shows a list of allowance records in a RecyclerView, one row per Allowance_list. Each row shows
 * the employee id, name, creation date, total kilometres, date range, transport mode and a
 * coloured status. ListAdapter compares submitted lists through AllowanceDiffCallback.
 * onCreateViewHolder inflates view_allowance_list, the holder finds its views once, and
 * onBindViewHolder fills them for each position. Tapping a row opens AllowancesActivity in "view"
 * mode with that row's data and asks for a result under ExportAndView.ALOWANCE_CONST.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.diff.AllowanceDiffCallback
import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * context must be an Activity, because the row click handler casts it to Activity to call
 * startActivityForResult.
 */
class ExportAndViewServiceAxportClientWiseAdapter(internal var context: Context) :
        ListAdapter<Allowance_list, ExportAndViewServiceAxportClientWiseAdapter.ExportAndViewHolder>(AllowanceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_allowance_list, parent, false)
        return ExportAndViewHolder(view)
    }

    /**
     * Each view is null-checked before it is written, so a layout that lacks one of these ids
     * skips that field.
     */
    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        if(holder.empId!=null)
        holder.empId!!.text = getItem(position).user_id

        if(holder.empName!=null)
        holder.empName!!.text = getItem(position).name

        if(holder.datee!=null)
        holder.datee!!.text = getItem(position).created

        if(holder.totalKms!=null)
        holder.totalKms!!.text = getItem(position).totalKm

        if(holder.dateFrom!=null)
        holder.dateFrom!!.text = getItem(position).date_from


        if(holder.dateto!=null)
        holder.dateto!!.text = getItem(position).date_to

        if(holder.transportationMode!=null)
        holder.transportationMode!!.text = getItem(position).mode_transportation

        // Maps the status string to a label and colour: "0" gives yellow Waiting, "1" gives green
        // Approved, and "2" gives red Rejected. Any other value, including null, leaves the status
        // view as it was.
        if ("0" == getItem(position).status) {
            if(holder.status!=null)
            holder.status!!.text = "Waiting"
            if(holder.status!=null)
            holder.status!!.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
        } else if ("1" == getItem(position).status) {
            if(holder.status!=null)
            holder.status!!.text = "Approved"
            if(holder.status!=null)
            holder.status!!.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
        } else if ("2" == getItem(position).status) {
            if(holder.status!=null)
            holder.status!!.text = "Rejected"
            if(holder.status!=null)
            holder.status!!.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var optionsClick: ImageView?
        var totalKms: TextView?
        var dateFrom: TextView?
        var dateto: TextView?
        var transportationMode: TextView?
        var empId: TextView?
        var empName: TextView?
        var datee: TextView?
        var status: TextView?
        var linearStatus: LinearLayout?
        var linearEmpId: LinearLayout?
        var linearEmpName: LinearLayout?
        var linearDate: LinearLayout?

        init {
            optionsClick = itemView.findViewById(R.id.optionsClick)
            // The options icon in the shared row layout is hidden for this list.
            optionsClick?.visibility = View.GONE

            totalKms = itemView.findViewById(R.id.totalKms)
            linearStatus = itemView.findViewById(R.id.linearStatus)
            // The date-from text is read from the view with id options.
            dateFrom = itemView.findViewById<View>(R.id.options) as TextView?
            dateto = itemView.findViewById<View>(R.id.dateToText) as TextView?
            transportationMode = itemView.findViewById<View>(R.id.transportation) as TextView?
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(R.id.datee)
            status = itemView.findViewById(R.id.status)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            // The employee name, id and date rows are forced visible here, so this list shows who
            // each allowance belongs to.
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpId?.visibility = View.VISIBLE
            linearDate = itemView.findViewById(R.id.linearDate)
            linearDate?.visibility = View.VISIBLE


            // The position is read when the row is clicked rather than when it is bound, so it
            // reflects the row's current place after list updates.
            itemView.setOnClickListener {
                val intent = Intent(context, AllowancesActivity::class.java)
                intent.putExtra("status",
                        getItem(adapterPosition).status)
                intent.putExtra("position", adapterPosition)
                // The record is passed as a Parcelable extra, so Allowance_list must implement
                // Parcelable or this cast throws.
                intent.putExtra("model",
                        getItem(adapterPosition) as Parcelable)
                intent.action = "view"
                (context as Activity).startActivityForResult(intent, ExportAndView.ALOWANCE_CONST)
            }
        }
    }
}
