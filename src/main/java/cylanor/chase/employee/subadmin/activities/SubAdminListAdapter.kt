/*
 * Shows a list of Sub_employee_list entries in a RecyclerView. Each row is inflated from
 * view_subadmin_list and bound to a new SubAdminAdapterVM, which receives the adapter's context
 * and the DeleteEmployee callback.
 */
package cylanor.chase.employee.subadmin.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.databinding.ViewSubadminListBinding
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.vm.SubAdminAdapterVM

class SubAdminListAdapter(
    private val context: Context,
    private var sub_employee_lists: ArrayList<Sub_employee_list>,
    private val deleteEmployee: DeleteEmployee
) : RecyclerView.Adapter<SubAdminListAdapter.ViewHolder>() {
    /**
     * This is overwritten each time a row is created and holds only the latest binding; each
     * ViewHolder keeps its own binding for its row.
     */
    private lateinit var viewSubadminListBinding: ViewSubadminListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        viewSubadminListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_subadmin_list,
            parent,
            false
        )
        return ViewHolder(viewSubadminListBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(sub_employee_lists[position])
    }

    /**
     * The list reference is stored as given, not copied, and every row is redrawn. Later changes
     * the caller makes to the same list appear only on the next bind or notify call.
     */
    fun setArrayListData(sub_employee_list: ArrayList<Sub_employee_list>) {
        sub_employee_lists = sub_employee_list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sub_employee_lists.size
    }

    inner class ViewHolder(private val viewSubadminListBinding: ViewSubadminListBinding) :
        RecyclerView.ViewHolder(viewSubadminListBinding.root) {
        fun setData(employee_list: Sub_employee_list) {
            // A fresh VM is built on each bind, so a recycled row takes nothing from the item it
            // showed before.
            viewSubadminListBinding.setVm(SubAdminAdapterVM(context, employee_list, deleteEmployee))
        }

    }

}
