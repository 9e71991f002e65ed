/*
 * Shows a paged list of quotations with one extra trailing row for the load state of the next
 * page. It builds on ParentPagingAdapter with Quotation_list.DIFF_CALLBACK and uses layout ids as
 * view types. getItemViewType picks the type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder either fills a quotation row through bindTo or passes networkState to
 * NetworkStateItemViewHolder, which also receives onRetryClick. Tapping a loaded quotation row
 * opens QuotationFormActivity with that item.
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
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

class ExportAndViewQuotationsAdapter(internal var context: Context, val onRetryClick:(view:View, position: Int)->Unit) : ParentPagingAdapter<Quotation_list>(Quotation_list.DIFF_CALLBACK) {
    // The extra last row shows the network state while more pages load.
    override fun getItemViewType(position: Int): Int {
        // Example: if itemCount is 21 while hasExtraRow() is true, position 20 gets the
        // network_state_item type and positions 0 to 19 get view_quotation_appt.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.view_quotation_appt
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two types returned by getItemViewType are handled; any other type throws
        // IllegalArgumentException.
        return when (viewType) {
            R.layout.view_quotation_appt -> {
                val view =
                    inflater.inflate(R.layout.view_quotation_appt, parent, false)
               ExportAndViewHolder(view)
            }
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_quotation_appt -> {
                // The item passed to bindTo is nullable. When it is null, every ?.text assignment
                // writes null, and the employee id and order value show "-".
                val holderBond = holder as ExportAndViewHolder
                holderBond.bindTo(getItem(position), holderBond)
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState )
            }
        }
    }



    /**
     * Looks up its views once, hides the update-status control and shows the employee id, name and
     * date rows, so every quotation row shows who created it.
     */
    inner class ExportAndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var updateStatus: TextView? = null
        var companyName: TextView? = null
        var address: TextView? = null
        var concernedPerson: TextView? = null
        var quotationRequired: TextView? = null
        var orderValueQuantity: TextView? = null

        var empId: TextView? = null
        var empName: TextView? = null
        var datee: TextView? = null

        var linearDate: LinearLayout? = null
        var linearEmpId: LinearLayout? = null
        var linearEmpName: LinearLayout? = null

        init {

            updateStatus = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.updateStatus)
            companyName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.companyName)
            address = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.address)
            concernedPerson = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.concernedPerson)
            quotationRequired = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.quotationRequired)
            orderValueQuantity = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.orderValueQuantity)

            empId = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empId)
            empName = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.empName)
            datee = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.datee)

            updateStatus?.visibility = View.GONE

            linearDate = itemView.findViewById(R.id.linearDate)
            linearEmpId = itemView.findViewById(R.id.linearempId)
            linearEmpName = itemView.findViewById(R.id.linearEmpName)

            linearEmpName?.visibility = View.VISIBLE
            linearEmpId?.visibility = View.VISIBLE
            linearDate?.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // A row whose item is still null does nothing on tap. Otherwise the item is handed
                // to QuotationFormActivity.startForData using the adapter's context.
                if (getItem(adapterPosition) != null) {
                    QuotationFormActivity.startForData(context, getItem(adapterPosition)!!)
                }

            }
        }


        /**
         * holder is the holder whose views get filled. onBindViewHolder passes this same holder,
         * so the views written are this row's own.
         */
        fun bindTo(
            item: Quotation_list?,
            holder: ExportAndViewQuotationsAdapter.ExportAndViewHolder
        ) {

            holder.datee?.text = item?.created
            holder.address?.text = item?.company_address
            holder.companyName?.text = item?.company_name
            holder.concernedPerson?.text = item?.concerned_person
            holder.quotationRequired?.text = item?.quotation_required

            // TextUtils.isEmpty treats null and "" alike, so a missing or blank order value shows
            // "-" rather than an empty cell.
            if (TextUtils.isEmpty(item?.order_value)){
                holder.orderValueQuantity?.text = "-"
            } else {
                holder.orderValueQuantity?.text = item?.order_value

            }


            // When custom employee ids are turned on, a missing one shows "-". In the other
            // branch, an empty user_id shows "-" too.
            if (SessionPrefs.instance.customEmpIdEnabled) {
                if (TextUtils.isEmpty(item?.customEmpId)) {
                    holder.empId?.text = "-"
                } else {
                    holder.empId?.text = item?.customEmpId
                }

            } else {
                if (!TextUtils.isEmpty(item?.user_id)) {
                    holder.empId?.text = item?.user_id
                } else {
                    holder.empId?.text = "-"
                }
            }
            holder.empName?.text = item?.employeeName
            // The name color is set on every bind, so a recycled holder always shows the
            // redBackground color whatever it held before.
            holder.empName?.setTextColor(ContextCompat.getColor(context, R.color.redBackground))

        }

    }
}
