/*
 * Shows pages of employees in a RecyclerView and uses layout resource IDs as view-type codes. When
 * the parent reports an extra row, the last position becomes a network-state row, and its holder
 * receives onRetryClick. Every other position is an employee row bound from getItem.
 * onCreateViewHolder and onBindViewHolder switch on the same IDs that getItemViewType returns, so
 * adding a row kind means changing all three.
 */
package cylanor.chase.employee.adpaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.adapter_view_employee_spinner.view.*

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

class EmployeeSpinnerAdp(val context: Context,  val onRetryClick : (View?, Int) -> Unit) :
    ParentPagingAdapter<EmployeeModel>(EmployeeModel.DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_view_employee_spinner -> {
                val view = inflater.inflate(R.layout.adapter_view_employee_spinner, parent, false)
                ViewModel(view)
            }
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the status row. For example, with an extra row and
        // itemCount 21, position 20 gets network_state_item and positions 0 to 19 get employee
        // rows.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_view_employee_spinner
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // bindTo takes a nullable item and uses safe calls, so a null item clears every text
            // field instead of throwing.
            R.layout.adapter_view_employee_spinner -> (holder as ViewModel).bindTo(getItem(position))
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    inner class ViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindTo(item: EmployeeModel?) {
            itemView.idSpn.text = item?.id
            itemView.emailSpn.text = item?.email
            itemView.addressSpn.text = item?.address
            itemView.branchSpn.text = item?.branch
            itemView.nameSpn.text = item?.name
            itemView.mobileSpn.text = item?.phone
            itemView.designationSpn.text = item?.designation
        }

        init {

            itemView.checkBoxSpn.setOnClickListener {
            }
        }

    }
}
