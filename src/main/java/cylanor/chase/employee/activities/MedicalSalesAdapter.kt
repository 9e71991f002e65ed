/*
 * Shows medical sale records in a RecyclerView, letting ListAdapter and MedicalSalesDiffCallback
 * work out row changes when a new list is submitted. Each bind copies six fields of the record
 * into the row's text views. Tapping a row opens MedicalSalesFormActivity in view mode for that
 * record.
 */
package cylanor.chase.employee.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.diff.MedicalSalesDiffCallback
import cylanor.chase.employee.models.MedicalSaleModel
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.text

class MedicalSalesAdapter : ListAdapter<MedicalSaleModel, MedicalSalesAdapter.MedicalSalesViewHolder>(
    MedicalSalesDiffCallback()
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicalSalesViewHolder = MedicalSalesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_medical_sales,parent,false))

    override fun onBindViewHolder(holder: MedicalSalesViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.sId).text(item.id)
        holder.itemView.findViewById<TextView>(R.id.serial).text(item.sNo)
        holder.itemView.findViewById<TextView>(R.id.type).text(item.statusType)
        holder.itemView.findViewById<TextView>(R.id.status).text(item.status)
        holder.itemView.findViewById<TextView>(R.id.remark).text(item.remarks)
        // The updated timestamp is shown through M.getFormattedTimeOnly.
        holder.itemView.findViewById<TextView>(R.id.postedDate).text(M.getFormattedTimeOnly(item.updated))
    }

    /**
     * Inner so the click listener can call the outer adapter's getItem.
     */
    inner class MedicalSalesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The item is looked up at click time from adapterPosition, so the record matches the
            // row's current position.
            itemView.setOnClickListener { MedicalSalesFormActivity.view(itemView.context,getItem(adapterPosition)) }
        }
    }

}
