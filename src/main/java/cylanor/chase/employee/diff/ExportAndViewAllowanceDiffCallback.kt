/*
 * Lets DiffUtil compare two allowance lists: rows match by id, and their contents match by
 * equality.
 */
package cylanor.chase.employee.diff

import androidx.recyclerview.widget.DiffUtil

import cylanor.chase.employee.models.Allowance.Allowance_list

/**
 * The new list comes before the old list, so callers must pass them in that order.
 */
class ExportAndViewAllowanceDiffCallback(private val newList:ArrayList<Allowance_list>, private val oldList:ArrayList<Allowance_list>):DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return (oldList[oldItemPosition].id ==newList[newItemPosition].id)
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses Allowance_list.equals, so what counts as changed depends on that type.
        return  oldList[oldItemPosition]==newList[newItemPosition]
    }


}
