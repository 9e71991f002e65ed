/*
 * Shows each EmployeeModel as a row with name, phone and an assign button. The row whose id equals
 * the selected id reads "Already Assigned" and its button is disabled. Pressing assign returns
 * that employee's id and name to the host activity as a RESULT_OK result and finishes it. setData
 * swaps the backing list and redraws all rows.
 */
package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.adapter_item_assign_employeeto_service.view.*
import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.utils.disable
import cylanor.chase.employee.utils.enable

class AssignToEmployeeAdapter(
    private var arrayList: ArrayList<EmployeeModel>,
    private val selected: String? = null
) :
    RecyclerView.Adapter<AssignToEmployeeAdapter.AsiignEmployeeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsiignEmployeeHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_assign_employeeto_service, parent, false)
        return AsiignEmployeeHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: AsiignEmployeeHolder, position: Int) {


        val model = arrayList[position]
        with(holder.itemView) {
            empName.text = model?.name
            employeeMobileNo.text = model?.phone
            // Button text and enabled state are set in both branches, because a recycled row may
            // still carry the state of a different employee.
            if (selected == model?.id) {
                assignEmployee.text = "Already Assigned"
                assignEmployee.disable()
            } else {
                assignEmployee.text = "Assign"
                assignEmployee.enable()
            }
        }
    }

    fun setData(employeeModel: List<EmployeeModel>) {
        // The argument must really be an ArrayList, or the cast throws a ClassCastException; the
        // adapter then uses that same list object.
        arrayList = employeeModel as ArrayList<EmployeeModel>
        notifyDataSetChanged()
    }

    inner class AsiignEmployeeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindTo(item: EmployeeModel) {
        }

        /**
         * The listener is attached once per holder and reads adapterPosition at click time, so a
         * recycled holder reports the row it is showing now.
         */
        init {
            // Returns the chosen employee's id and name to the calling activity
            itemView.assignEmployee.setOnClickListener {
                val intent = Intent()
                intent.putExtra("user_id", arrayList[adapterPosition].id)
                intent.putExtra("user_name", arrayList[adapterPosition].name)
                // The result is only set and the screen only closed when the row's context is an
                // Activity; otherwise the click does nothing.
                if (itemView.context is Activity) {
                    (itemView.context as Activity).setResult(Activity.RESULT_OK, intent)
                    Toast.makeText(itemView.context, "Employee assigned", Toast.LENGTH_SHORT)
                        .show()
                    (itemView.context as Activity).finish()
                }
            }

        }
    }
}
