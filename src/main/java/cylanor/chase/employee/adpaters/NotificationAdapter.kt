/*
 * Builds notification rows on CoreAdapter, using its layoutInflater to inflate each row. The row
 * count is fixed and binding sets no data, so every row shows the layout's own contents.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvezo.core.adapters.CoreAdapter
import cylanor.chase.employee.R

class NotificationAdapter(context: Context) : CoreAdapter<Any, NotificationAdapter.NotificationViewHolder>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(layoutInflater.inflate(R.layout.adapter_item_notification,parent,false))
    }

    override fun getItemCount(): Int {
        // The count stays 20 no matter what items the CoreAdapter holds.
        return 20
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
    }

    inner class NotificationViewHolder(v:View):RecyclerView.ViewHolder(v){

    }
}
