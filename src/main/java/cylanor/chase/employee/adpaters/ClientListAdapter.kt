/*
 * Displays client records with company, address, contact person, designation, phone, last date and
 * time, and status. ListAdapter compares each list passed to submitList using
 * ClientListDiffCallback and rebinds only the rows that changed. onBindViewHolder copies fields
 * into the holder's views, showing "-" for an empty address, designation or status.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cylanor.chase.employee.R
import cylanor.chase.employee.diff.ClientListDiffCallback
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.utils.M

class ClientListAdapter(private val context: Context) : ListAdapter<ClientListResponse.ClientListModel, ClientListAdapter.ClientListViewHolder>(ClientListDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientListViewHolder {
        // Rows are inflated with the context given to the constructor, not the parent's context.
        return ClientListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_client_list, parent, false))
    }

    override fun onBindViewHolder(holder: ClientListViewHolder, position: Int) {
        val item = getItem(position)
        holder.company_name.text = item.company_name
        // An address that is null or empty is shown as "-".
        if (TextUtils.isEmpty(item.company_address)) {
            holder.address.text = "-"
        } else {
            holder.address.text = item.company_address
        }
        holder.concernedPerson.text = item.concerned_person
        holder.phoneNo.text = item.phone
        // A designation that is null or empty is shown as "-".
        if (TextUtils.isEmpty(item.concerned_person_designation)) {
            holder.designation.text = "-"
        } else {
            holder.designation.text = item.concerned_person_designation
        }
        // The last date and time are formatted separately through M and shown in two views.
        holder.date.text = M.getFormattedDate(item.last_date)
        holder.time.text = M.getFormattedTime(item.last_time)

        // A status that is empty, or equal to "select status" in any letter case, is shown as "-".
        // For example, "Select Status" displays "-", while "Interested" displays as is.
        if (TextUtils.isEmpty(item.status) || "select status".equals(item.status, true)) {
            holder.status.text = "-"
        } else {
            holder.status.text = item.status
        }
    }

    inner class ClientListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Most ids come from the cylanor.my.tracker4u.tracker R class, while date uses this
         * module's R; the layout must contain views with these ids or findViewById returns null
         * and the non-null field throws.
         */
        var company_name: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.companyName)
        var address: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.address)
        var concernedPerson: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.concernedPerson)
        var date: TextView = itemView.findViewById(R.id.checkIndate)
        var time: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.checkInTime)
        var status: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.status)
        var designation: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.designation)
        var phoneNo: TextView = itemView.findViewById(cylanor.my.tracker4u.tracker.R.id.phoneNo)
    }
}
