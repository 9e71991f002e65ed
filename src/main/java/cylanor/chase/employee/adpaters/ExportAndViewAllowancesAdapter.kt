/*
 * A paged RecyclerView adapter lists allowance records, each showing employee ID and name,
 * creation date, kilometres, date range, transport mode and a coloured status. It can also add a
 * trailing network-state row. getItemViewType picks a layout resource that doubles as the view
 * type. onCreateViewHolder inflates that layout and its holder, and onBindViewHolder routes each
 * position to the matching bind call. Tapping a record opens AllowancesActivity in "view" mode for
 * a result. Because that launch casts the stored context, the context passed in must be an
 * Activity.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AllowancesActivity
import cylanor.chase.employee.admin.ExportAndView
import cylanor.chase.employee.models.Allowance.Allowance_list
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The context supplies status colours and launches the detail screen, and onRetryClick is handed
 * only to the network-state row's holder.
 */
class ExportAndViewAllowancesAdapter (internal var context: Context, private val onRetryClick: (View, Int) -> Unit)
    : ParentPagingAdapter<Allowance_list>(Allowance_list.DIFF_CALLBACK) {

    /**
     * When hasExtraRow() is true, only the last position gets the network row. For example, with
     * itemCount 11, position 10 is the network row and positions 0 to 9 are allowance rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1){
            R.layout.network_state_item
        }
        else{
            R.layout.view_allowance_list
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch inflates the layout it matched on, and any other view type throws.
        return when (viewType) {
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)

                NetworkStateItemViewHolder(view, onRetryClick)
            }
            R.layout.view_allowance_list -> {
                val view = layoutInflater.inflate(R.layout.view_allowance_list, parent, false)

                ExportAndViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast matches the holder that
        // onCreateViewHolder built for that same type.
        when (getItemViewType(position)) {
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
            R.layout.view_allowance_list -> (holder as ExportAndViewHolder).bindTo(holder,position)
        }
    }

    /**
     * It is an inner class so that the click listener and bindTo can call the adapter's getItem
     * and read its context.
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

        /**
         * Views are looked up once per holder. The view fields are nullable, so a missing id
         * leaves them null and the later ?. calls skip them.
         */
        init {
            optionsClick = itemView.findViewById(R.id.optionsClick)
            totalKms = itemView.findViewById(R.id.totalKms)
            // The from-date text is bound to the view whose id is options.
            dateFrom = itemView.findViewById(R.id.options)
            dateto = itemView.findViewById(R.id.dateToText)
            transportationMode = itemView.findViewById(R.id.transportation)
            empId = itemView.findViewById(R.id.empId)
            empName = itemView.findViewById(R.id.empName)
            datee = itemView.findViewById(R.id.datee)
            status = itemView.findViewById(R.id.status)
            // This listing hides the options icon and forces the name, ID and date rows visible.
            optionsClick?.visibility = View.GONE
            linearStatus = itemView.findViewById(R.id.linearStatus)
            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)
            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            // adapterPosition is read at click time rather than captured at bind time, so the
            // extras describe the item currently in the row.
            itemView.setOnClickListener (object : View.OnClickListener{
                override fun onClick(view : View) {
                    val intent = Intent(context, AllowancesActivity::class.java)
                    intent.putExtra("status", getItem(adapterPosition)?.status)
                    intent.putExtra("position", adapterPosition)
                    // The model extra is the item cast to Parcelable, or null when getItem has
                    // nothing at that position.
                    intent.putExtra("model", getItem(adapterPosition) as Parcelable?)
                    intent.action = "view"
                    (context as Activity).startActivityForResult(intent, ExportAndView.ALOWANCE_CONST)
                }
            })
        }

        /**
         * Each field is fetched through getItem(position) on every access, and the holder to fill
         * is passed in explicitly.
         */
        fun bindTo(holder: ExportAndViewHolder, position: Int){
            // With the custom ID setting on, customEmpId is shown and an empty or null value shows
            // "-"; with it off, user_id is shown, and an empty one shows "-".
            if(SessionPrefs.instance.customEmpIdEnabled){
                if (!TextUtils.isEmpty(getItem(position)?.customEmpId)){
                    holder.empId?.text = getItem(position)?.customEmpId
                }else{
                    holder.empId?.text = "-"
                }
            }
            else{
                if (!TextUtils.isEmpty(getItem(position)?.user_id)){
                    holder.empId?.text = getItem(position)?.user_id
                }else{
                    holder.empId?.text = "-"
                }
            }

            // If getItem returns null, these six fields are set to null text.
            holder.empName?.text = getItem(position)?.name
            holder.datee?.text = getItem(position)?.created
            holder.totalKms?.text = getItem(position)?.totalKm
            holder.dateFrom?.text = getItem(position)?.date_from
            holder.dateto?.text = getItem(position)?.date_to
            holder.transportationMode?.text = getItem(position)?.mode_transportation
            // Status codes map as follows: "0" shows Waiting in yellow, "1" shows Approved in
            // green, and "2" shows Rejected in red.
            if("0" == getItem(position)?.status){
                holder.status?.text = "Waiting"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_yellow))
            } else if("1" == getItem(position)?.status){
                holder.status?.text = "Approved"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.chkbox_tint_state_green))
            } else if("2" == getItem(position)?.status){
                holder.status?.text = "Rejected"
                holder.status?.setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }
}
