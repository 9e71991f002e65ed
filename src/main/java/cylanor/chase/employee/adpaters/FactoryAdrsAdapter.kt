/*
 * Shows office address records in a RecyclerView, one inflated row per record. onBindViewHolder
 * fills a row from the record at its position, and addData and updateList change the held list and
 * then redraw every row.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.adapter_layout_head_ofc_adrs.view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.models.FactoryAddressModel

internal class FactoryAdrsAdapter (val ctx: Context, var list:ArrayList<FactoryAddressModel>):
    RecyclerView.Adapter<FactoryAdrsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(View.OnClickListener {

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.adapter_layout_head_ofc_adrs, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: FactoryAddressModel = list.get(position)
        // If the type is neither "factory" nor "head_office", the heading is not set, so a reused
        // row keeps whatever heading it last showed.
        if ("factory" == model.type) {
            holder.itemView.chageableAddressText.text = "Factory office Address"
        } else if ("head_office" == model.type) {
            holder.itemView.chageableAddressText.text = "Head office Address"
        }
        holder.itemView.addressCncList.text = model.address
        holder.itemView.mobileNoCncList.text = model.mobile_no
        holder.itemView.concernedPersonCncList.text = model.contact_person_name
        holder.itemView.designationCncList.text = model.designation
        holder.itemView.emailCncList.text = model.email_id

    }


    /**
     * A null argument adds nothing but still triggers a full redraw.
     */
    fun addData(FactoryAddressList: FactoryAddressModel?) {
        FactoryAddressList?.let { list.add(it) }
        notifyDataSetChanged()
    }

    /**
     * The adapter keeps the passed list itself, so later changes to that list show here on the
     * next redraw; a null argument throws.
     */
    fun updateList(FactoryAddressList: ArrayList<FactoryAddressModel>?) {
        list =FactoryAddressList!!
        notifyDataSetChanged()
    }

}
