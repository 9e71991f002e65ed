/*
 * Shows quotations as cards with company, date, contact person, address, requirement and order
 * value, filling "-" for an empty address or order value. Tapping a card opens
 * QuotationFormActivity to view that quotation; for employees, the updateStatus view opens it for
 * update, and for others it is hidden. The backing list is used as given and replaced wholesale by
 * setData.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.QuotationFormActivity
import cylanor.chase.employee.models.Quotation_list
import cylanor.chase.employee.utils.SessionPrefs

class QuotationAdapter(
    sale_listArrayList: ArrayList<Quotation_list>,
    private val context: Context
) :
    RecyclerView.Adapter<QuotationAdapter.SalesHolder>() {
    /**
     * Holds the caller's list without copying it, so outside changes show after the next notify.
     */
    private var service_listArrayList: ArrayList<Quotation_list>

    init {
        service_listArrayList = sale_listArrayList
    }


    inner class SalesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Checked once when the holder is created, so a later change to the session flag only
            // applies to new holders.
            if (SessionPrefs.instance.isEmployee)
                itemView.findViewById<TextView>(R.id.updateStatus).setOnClickListener {
                    // Position is read at click time, so the quotation matches the row currently
                    // shown.
                    QuotationFormActivity.startForUpdate(context, service_listArrayList[adapterPosition])
                }
            else
                itemView.findViewById<TextView>(R.id.updateStatus).visibility = View.GONE
            itemView.setOnClickListener { QuotationFormActivity.startForData(context, service_listArrayList[adapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesHolder {
        return SalesHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_quotation_appt, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SalesHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.companyName).text =
            service_listArrayList[position].company_name
        holder.itemView.findViewById<TextView>(R.id.datee).text =
            service_listArrayList[position].created
        holder.itemView.findViewById<TextView>(R.id.concernedPerson).text =
            service_listArrayList[position].concerned_person
        // TextUtils.isEmpty is true for null or "", so both show "-".
        if(TextUtils.isEmpty(service_listArrayList[position].company_address))
            holder.itemView.findViewById<TextView>(R.id.address).text = "-"
        else
        holder.itemView.findViewById<TextView>(R.id.address).text =
            service_listArrayList[position].company_address
        holder.itemView.findViewById<TextView>(R.id.quotationRequired).text =
            service_listArrayList[position].quotation_required
        if(TextUtils.isEmpty(service_listArrayList[position].order_value))
            holder.itemView.findViewById<TextView>(R.id.orderValueQuantity).text = "-"
        else
        holder.itemView.findViewById<TextView>(R.id.orderValueQuantity).text =
            service_listArrayList[position].order_value
    }

    override fun getItemCount(): Int {
        return service_listArrayList.size
    }

    fun setData(sale_list: List<Quotation_list>) {
        // The cast needs the passed list to be an ArrayList, or it throws ClassCastException.
        service_listArrayList = sale_list as ArrayList<Quotation_list>
        // Redraws all rows, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

}
