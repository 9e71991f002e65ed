/*
 * Shows paged resignation records in a RecyclerView, with an extra last row for network state when
 * the inherited hasExtraRow() allows it. The layout id serves as the view type: getItemViewType
 * picks it, onCreateViewHolder inflates by it, and onBindViewHolder uses it to choose how to bind.
 * Each record row fills its text fields and turns the status code into a label and colour. Its
 * View button opens ViewResignationActivity with that row's item.
 */
package cylanor.chase.employee.adpaters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.ViewResignationActivity
import cylanor.chase.employee.models.ResignationModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M

class ResignationListAdapter(val context: Context, val onRetryClick: (View, Int) -> Unit) :
        ParentPagingAdapter<ResignationModel>(ResignationModel.DIFF_CALLBACK) {
    /**
     * Only the last position can be the state row, and only while hasExtraRow() is true; every
     * other position is a resignation row.
     */
    override fun getItemViewType(position: Int): Int =
            if (hasExtraRow() && position == itemCount - 1) {
                R.layout.network_state_item
            } else {
                R.layout.adapter_item_resignation_list
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_resignation_list -> ResignationListViewHolder(view.inflate(R.layout.adapter_item_resignation_list, parent, false))
            // onRetryClick goes to the state row's holder, so a retry tap there reaches whoever
            // built this adapter.
            R.layout.network_state_item -> NetworkStateItemViewHolder(view.inflate(R.layout.network_state_item, parent, false), onRetryClick)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem can return null, so bindTo reads every field through ?. and a null item
            // shows the waiting status.
            R.layout.adapter_item_resignation_list -> (holder as ResignationListViewHolder).bindTo(getItem(position), holder)
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }


    /**
     * An inner class, so the click listener can call the adapter's getItem.
     */
    inner class ResignationListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindTo(item: ResignationModel?, holder: ResignationListViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.employeeId).text = item?.employeeId
            holder.itemView.findViewById<TextView>(R.id.employeeName).text = item?.employeeName
            holder.itemView.findViewById<TextView>(R.id.designation).text = item?.designation
            holder.itemView.findViewById<TextView>(R.id.resignDate).text = M.getFormattedDate(item?.created)
            holder.itemView.findViewById<TextView>(R.id.reliving).text = M.getFormattedDate(item?.releavingDate)
            // Status is compared as a string: "1" shows Approved in dark green and "2" shows
            // Rejected in red. Any other value, null included, shows Waiting for Approval in
            // orange.
            when (item?.status) {
                "1" -> {
                    holder.itemView.findViewById<TextView>(R.id.status).text = "Approved"
                    holder.itemView.findViewById<TextView>(R.id.status).setTextColor(Color.rgb(0, 100, 0))

                }
                "2" -> {
                    holder.itemView.findViewById<TextView>(R.id.status).text = "Rejected"
                    holder.itemView.findViewById<TextView>(R.id.status).setTextColor(Color.RED)
                }
                else -> {
                    holder.itemView.findViewById<TextView>(R.id.status).text = "Waiting for Approval"
                    holder.itemView.findViewById<TextView>(R.id.status).setTextColor(Color.rgb(255, 165, 0))
                }
            }
        }

        init {
            // The listener is set once when the holder is created, not on each bind, so rebinding
            // does not add more listeners.
            itemView.findViewById<MaterialButton>(R.id.btnView).setOnClickListener {
                // adapterPosition is read at click time, not captured at bind time, so the click
                // opens whichever row the recycled holder shows now. It can be NO_POSITION while
                // the list is changing; such a click is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = getItem(adapterPosition)
                ViewResignationActivity.start(it.context, item)
            }
        }

    }


}
