/*
 * Shows allowance entries in a RecyclerView list, one view_allowance_list row per Allowance_list
 * item. The ListAdapter compares submitted lists with AllowanceDiffCallback. onCreateViewHolder
 * inflates a row, and the holder looks up its views once and hides the options icon.
 * onBindViewHolder then copies the item's fields and a status label into those views. Tapping a
 * row opens AllowancesActivity for that item with a result request, so the hosting context must be
 * an Activity.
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
 * context is used both to resolve status colors and to launch AllowancesActivity. The click
 * handler casts it to Activity, so a non-Activity context makes a tap throw ClassCastException.
 */
class ExportAndViewLocationWiseAtteandanceAdapter(internal var context: Context) :
    ListAdapter<Allowance_list, ExportAndViewLocationWiseAtteandanceAdapter.ExportAndViewHolder>(AllowanceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportAndViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_allowance_list, parent, false)
        return ExportAndViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportAndViewHolder, position: Int) {
        holder.empId?.text = getItem(position).user_id
        holder.empName?.text = getItem(position).name
        holder.datee?.text = getItem(position).created
        holder.totalKms?.text = getItem(position).totalKm
        holder.dateFrom?.text = getItem(position).date_from
        holder.dateto?.text = getItem(position).date_to
        holder.transportationMode?.text =  getItem(position).mode_transportation

        // status is compared as a string: "0" shows yellow Waiting, "1" shows green Approved and
        // "2" shows red Rejected. Any other value, including null, sets neither text nor color, so
        // the status view keeps whatever this holder last showed.
        if ("0" == getItem(position).status) {
            holder.status?.text = "Waiting"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
        } else if (("1") == getItem(position).status) {
            holder.status?.text = "Approved"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
        } else if (("2") == getItem(position).status) {
            holder.status?.text = "Rejected"
            holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }


    /**
     * Inner so it can reach the adapter's context and getItem. Views are looked up once per holder
     * and kept in nullable fields; a view missing from the layout stays null, and the ?. calls in
     * onBindViewHolder skip it.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionsClick: ImageView? = null
        var totalKms: TextView? = null
        var dateFrom: TextView? = null
        var dateto: TextView? = null
        var transportationMode: TextView? = null

        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null
        var status: TextView? = null
        var linearStatus: LinearLayout? = null
        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        init {

            optionsClick = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.optionsClick)

            totalKms = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.totalKms)
            dateFrom = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.options)
            dateto = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.dateToText)
            transportationMode = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.transportation)

            empId = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empName)
            datee = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.datee)
            status = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.status)

            // The options icon is always hidden and the employee id, name and date rows are forced
            // visible, so each allowance row shows who submitted it.
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.linearStatus)

            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            // adapterPosition is read when the click happens, not when the holder is created. It
            // can be RecyclerView.NO_POSITION during a layout change; such a click is ignored.
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The launched screen gets the status, the adapter position and the whole item as
                // a Parcelable extra, with action "view". The cast throws if Allowance_list is not
                // Parcelable. The result returns to the Activity under
                // ExportAndView.ALOWANCE_CONST.
                val intent = Intent(context, AllowancesActivity::class.java)
                intent.putExtra("status", getItem(adapterPosition).status)
                intent.putExtra("position", adapterPosition)
                intent.putExtra("model", (getItem(adapterPosition) as Parcelable))
                intent.setAction("view")
                (context as Activity).startActivityForResult(
                    intent,
                    ExportAndView.ALOWANCE_CONST
                )
            }
        }
    }

}
