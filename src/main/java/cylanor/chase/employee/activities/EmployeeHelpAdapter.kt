/*
 * Binds EmployeeHelpModel rows to a list item layout with a title and a description. Tapping any
 * row opens LocationLogActivity, whichever row it is.
 */
package cylanor.chase.employee.activities

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.adapters.CoreAdapter

import cylanor.chase.employee.R

class EmployeeHelpAdapter(context: Context) :
    CoreAdapter<EmployeeHelpModel, EmployeeHelpAdapter.EmployeeHelpViewHolder>(context) {

    /**
     * The title and desc fields are looked up on each bind rather than cached in the holder.
     */
    override fun onBindViewHolder(holder: EmployeeHelpViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.title).text = getItem(position).title
        holder.itemView.findViewById<TextView>(R.id.desc).text = getItem(position).desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): EmployeeHelpViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return EmployeeHelpViewHolder(layoutInflater.inflate(R.layout.adapter_item_employee_help, parent, false))
    }

    inner class EmployeeHelpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set once per holder and does not check the position, so every row
            // opens the same screen.
            itemView.setOnClickListener { view -> LocationLogActivity.start(view.context) }
        }
    }
}
