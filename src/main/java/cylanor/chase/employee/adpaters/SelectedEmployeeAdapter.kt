/*
 * Shows a list of EmployeeModel items as display-only rows built from the selectable-employee
 * layout, with the row checkbox hidden. ListAdapter compares each submitted list with
 * EmployeeModel.DIFF_CALLBACK. onCreateViewHolder inflates a row, and onBindViewHolder passes the
 * item at that position to bindTo, which fills the text fields. The id column shows either the
 * custom id or the plain id, chosen by a SessionPrefs flag that is read at every bind.
 */
package cylanor.chase.employee.adpaters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.SessionPrefs

class SelectedEmployeeAdapter: ListAdapter<EmployeeModel, SelectedEmployeeAdapter.SelectedEmployeeViewHolder>(EmployeeModel.DIFF_CALLBACK) {

    inner class SelectedEmployeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Hidden once per holder; no bind path shows it again, so recycled rows keep it
            // hidden.
            itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = View.GONE
        }

        fun bindTo(item: EmployeeModel?) {
            // A change to this flag reaches only rows bound after it, not rows already on screen.
            if (SessionPrefs.instance.customEmpIdEnabled) {
                if (!TextUtils.isEmpty(item?.customEmpId)) {
                    itemView.findViewById<TextView>(R.id.idEmp).text = item?.customEmpId
                } else {
                    itemView.findViewById<TextView>(R.id.idEmp).text = "-"
                }
            } else {
                // With custom ids off, an empty id shows "-", as in the custom-id branch.
                if (!TextUtils.isEmpty(item?.id)) {
                    itemView.findViewById<TextView>(R.id.idEmp).text = item?.id
                } else {
                    itemView.findViewById<TextView>(R.id.idEmp).text = "-"
                }
            }
            // These assignments run for every bind, so a recycled row never keeps the previous
            // employee's text.
            itemView.findViewById<TextView>(R.id.name).text = item?.name
            itemView.findViewById<TextView>(R.id.designation).text = item?.designation
            itemView.findViewById<TextView>(R.id.email).text = item?.email
            itemView.findViewById<TextView>(R.id.mobile).text = item?.phone
            itemView.findViewById<TextView>(R.id.address).text = item?.address
            itemView.findViewById<TextView>(R.id.branch).text = item?.branch
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedEmployeeViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_selectable_employee, parent, false)
        return SelectedEmployeeViewHolder(item)
    }

    override fun onBindViewHolder(holder: SelectedEmployeeViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

}
