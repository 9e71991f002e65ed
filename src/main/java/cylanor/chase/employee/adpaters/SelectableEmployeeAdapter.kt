/*
 * Pages employees into a RecyclerView with a checkbox on each row, and keeps a separate selection
 * list that persists across paging. Rows come from the paged list held by ParentPagingAdapter.
 * When hasExtraRow() is true, one trailing row shows the network state with a retry callback.
 * Tapping a row toggles its employee in selected by id and rebinds that row, whose checkbox then
 * reflects contains(). setSelectAll replaces the selection with the loaded snapshot. Passing
 * "view" as action hides the checkboxes, but tapping still toggles the selection.
 */
package cylanor.chase.employee.adpaters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.SessionPrefs

class SelectableEmployeeAdapter(
    private val action: String?,
    private val onRetryClick: (View, Int) -> Unit
) : ParentPagingAdapter<EmployeeModel>(EmployeeModel.DIFF_CALLBACK) {

    var arrayList: ArrayList<EmployeeModel> = ArrayList()
    /**
     * Assigning a whole new list redraws every row through this setter. Adding to or removing from
     * the current list in place sends no notification.
     */
    var selected: ArrayList<EmployeeModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TAG = "SelectableEmployeeAdapt"
    }

    /**
     * Layout ids double as view types. When hasExtraRow() is true, the last position (itemCount -
     * 1) gets the network-state layout and every other position gets an employee row.
     */
    override fun getItemViewType(position: Int) =
        if (hasExtraRow() && position == itemCount - 1) R.layout.network_state_item else R.layout.adapter_item_selectable_employee

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.adapter_item_selectable_employee -> {
                val viewDialog =
                    inflater.inflate(R.layout.adapter_item_selectable_employee, parent, false)
                SelectableEmployeeViewHolder(viewDialog)
            }

            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view, onRetryClick)
            }

            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    /**
     * Dispatches on the same view type used at creation, so each cast matches the holder class
     * built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.adapter_item_selectable_employee -> {
                (holder as SelectableEmployeeViewHolder).bindTo(getItem(position))
            }

            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    inner class SelectableEmployeeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // Checkbox visibility depends only on the constructor's action, so it is set once per
            // holder. A null action does not equal "view" and leaves the box visible.
            if ("view".equals(action, true)) {
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).visibility = View.VISIBLE
            }

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    // Null items, such as unloaded placeholders, are ignored. Otherwise membership
                    // is decided by id rather than object identity, so a different instance with
                    // the same id is treated as already selected.
                    if (getItem(adapterPosition) != null) {
                        if (contains(getItem(adapterPosition)!!)) {
                            removeItem(getItem(adapterPosition)!!)
                        } else {
                            selected.add(getItem(adapterPosition)!!)
                        }
                    }


                    // Adding to selected bypasses its setter, so this rebind is what refreshes the
                    // row's checkbox.
                    notifyItemChanged(adapterPosition)
                }
            })
        }

        fun bindTo(item: EmployeeModel?) {
            // A missing id shows "-", whether custom ids are enabled (customEmpId) or not (id).
            if (SessionPrefs.getInstance().customEmpIdEnabled) {
                if (!TextUtils.isEmpty(item?.customEmpId)) {
                    itemView.findViewById<TextView>(R.id.idEmp).text =
                        item?.customEmpId
                } else {
                    itemView.findViewById<TextView>(R.id.idEmp).text =
                        "-"
                }
            } else {
                if (!TextUtils.isEmpty(item?.id)) {
                    itemView.findViewById<TextView>(R.id.idEmp).text =
                        item?.id
                } else {
                    itemView.findViewById<TextView>(R.id.idEmp).text =
                        "-"
                }
            }

            itemView.findViewById<TextView>(R.id.name).text = item?.name
            itemView.findViewById<TextView>(R.id.designation).text = item?.designation
            itemView.findViewById<TextView>(R.id.email).text = item?.email
            itemView.findViewById<TextView>(R.id.mobile).text = item?.phone
            itemView.findViewById<TextView>(R.id.address).text = item?.address
            itemView.findViewById<TextView>(R.id.branch).text = item?.branch

            // For a null item the text fields are set to null and the checkbox state is left as it
            // is.
            if (item != null) {
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isChecked =
                    contains(item)
            }
        }
    }

    /**
     * Scans selected linearly and compares ids, so each call takes time proportional to the size
     * of the selection.
     */
    fun contains(employeeModel: EmployeeModel): Boolean {
        for (element in selected) {
            if (employeeModel.id == element.id)
                return true
        }

        return false
    }


    /**
     * Uses an explicit iterator so entries can be deleted during the scan. Every entry with a
     * matching id is removed, not just the first one.
     */
    fun removeItem(employeeModel: EmployeeModel) {
        val iterator = selected.iterator()
        while (iterator.hasNext()) {
            val employeeModel1 = iterator.next()
            if (employeeModel.id == employeeModel1.id) {
                iterator.remove()
            }
        }
    }

    /**
     * Clearing first stops select-all from adding entries that are already selected a second time.
     * notifyDataSetChanged then rebinds every row, so all checkboxes follow the new selection.
     */
    fun setSelectAll(selectAll: Boolean) {
        if (selectAll) {
            selected.clear()
            // Selects only the items loaded so far in the current paged snapshot, not pages still
            // unfetched; null placeholders present in the snapshot are skipped.
            currentList?.snapshot()?.let { selected.addAll(it.filterNotNull()) }
        } else {
            selected.clear()
        }
        notifyDataSetChanged()
    }

}
