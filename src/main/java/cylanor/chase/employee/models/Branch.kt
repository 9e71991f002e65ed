/*
 * Describes a branch and its employees, and provides a DiffUtil callback that matches branches by
 * id and detects changes through data-class equality.
 */
package cylanor.chase.employee.models

import androidx.recyclerview.widget.DiffUtil
import cylanor.chase.employee.models.admin.EmployeeModel

data class Branch(
    val id: String,
    val admin_id: String,
    val branch: String,
    val user_ids: String,
    val created: String,
    val employees: ArrayList<EmployeeModel>,
    val count: String,
    val can_logout: String
) {
    /**
     * Views that show items through toString, such as an ArrayAdapter, display the branch name.
     */
    override fun toString(): String {
        return branch
    }

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Branch> = object : DiffUtil.ItemCallback<Branch>() {
            override fun areItemsTheSame(oldItem: Branch, newItem: Branch): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Branch, newItem: Branch): Boolean {
                // Data-class equality compares every constructor property, including the employees
                // list, so any changed field causes a rebind.
                return oldItem == newItem
            }

        }
    }
}
