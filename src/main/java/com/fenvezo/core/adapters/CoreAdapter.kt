package com.fenvezo.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

/**
 * A base adapter that holds its rows in arrayList and tells the RecyclerView about every change.
 */
abstract class CoreAdapter<LPL, VH : RecyclerView.ViewHolder?>(
    context: Context,
    var arrayList: ArrayList<LPL> = ArrayList()
) : RecyclerView.Adapter<VH>() {
    var context: Context = context
        protected set

    protected var layoutInflater: LayoutInflater = LayoutInflater.from(this.context)

    val count: Int
        /*
        * Get Count
        * */
        get() = arrayList.size

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /*Swap Two items in arrayList*/
    fun swap(pos1: Int, pos2: Int) {
        Collections.swap(arrayList, pos1, pos2)
        // The swap must come before the notify so the move animation sees the items already in
        // their new places. Positions outside 0 until size throw before anything is notified.
        notifyItemMoved(pos1, pos2)
        if (Math.abs(pos2 - pos1) > 1) notifyItemMoved(if (pos2 > pos1) pos2 - 1 else pos2 + 1, pos1)
    }

    /*
 *Getting an item of arrayList
 * */
    fun getItem(position: Int): LPL {
        return arrayList[position]
    }

    /**
     * Interface definition for a callback to be invoked when a view is clicked.
     */
    interface OnItemClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param view     The view that was clicked.
         * @param position Position of Item View
         * @param id       type of Action
         */
        fun onItemClick(view: View?, position: Int, id: Int)
    }

    /**
     * Interface definition for a callback to be invoked when a view is long-clicked.
     */
    interface OnItemLongClickListener {
        /**
         * Called when a view has been long-clicked.
         *
         * @param view     The view that was long-clicked.
         * @param position Position of Item View
         * @param id       type of Action
         */
        fun onItemLongClick(view: View?, position: Int, id: Int): Boolean
    }

    /*
*To update the arrayList in recycler view
*/
    fun updateList(arrayList: ArrayList<LPL>?) {
        // Adopts the caller's list itself rather than copying it, so later changes the caller
        // makes to that list show up here without any notify call. Null resets to an empty list.
        if (arrayList == null) this.arrayList = ArrayList() else this.arrayList = arrayList
        notifyDataSetChanged()
    }

    /*
*To add single data item
*/
    fun add(item: LPL) {
        arrayList.add(item)
        // The new item is at the last index. With 3 items before, it lands at index 3.
        notifyItemInserted(arrayList.size - 1)
    }

    /*
*To add list of data items
*/
    fun addList(arrayList: ArrayList<LPL>?) {
        // Null adds nothing but still triggers a full refresh. Appending at size keeps existing
        // positions unchanged, so the new items sit at the end.
        if (arrayList != null) this.arrayList.addAll(this.arrayList.size, arrayList)
        notifyDataSetChanged()
    }

    /*
   *Clearing arraylist
   *  */
    fun clear() {
        arrayList.clear()
        notifyDataSetChanged()
    }

    /**
     * * Method to remove item from list
     * @param item
     */
    fun remove(item: LPL) {
        // Only the first equal item is removed, and nothing happens if there is no match. A full
        // refresh follows either way because the removed index is not tracked.
        arrayList.remove(item)
        notifyDataSetChanged()
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Register a callback to be invoked when an item is clicked.
     *
     * @param onItemClickListener The callback that will run
     */
    open fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Register a long callback to be invoked when an item is clicked.
     *
     * @param onItemLongClickListener The callback that will run
     */
    open fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }
}
