/*
 * Supplies a RecyclerView with payroll rows: getItemCount sets how many rows exist, and
 * onCreateViewHolder inflates each row's layout and wraps it in a PayrollViewHolder.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R

class PayrollListAdapter(internal val context: Context, internal val arrayList: ArrayList<String>?) : RecyclerView.Adapter<PayrollListAdapter.PayrollViewHolder>() {
    /**
     * Being inner, each holder also keeps a reference to its adapter.
     */
    inner class PayrollViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollViewHolder {
        /**
         * With attachToRoot false, the row uses the parent's layout params, and RecyclerView
         * attaches the view itself.
         */
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_payroll_list, parent, false)
        return PayrollViewHolder(view)

    }

    override fun getItemCount(): Int {
        // Three strings in the list give three rows.
        return arrayList!!.size
    }

    override fun onBindViewHolder(holder: PayrollViewHolder, position: Int) {

    }
}
