/*
 * Lists SearchableModel items in a RecyclerView and narrows them by a case-insensitive substring
 * match against each item's toString(). The Filter builds the matching list off the full items
 * list, and publishResults swaps it into filteredList before refreshing. Item count, binding and
 * click handling all read filteredList, so row positions index the currently shown subset. A
 * tapped row's item is passed to onItemSelect.
 */
package com.mirozo.searchdialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvezo.core.adapters.CoreAdapter

class DialogAdapter<T : SearchableModel>(
    context: Context,
    private val items: ArrayList<T>,
    val onItemSelect: ((T) -> Unit)
) : CoreAdapter<T, DialogAdapter<T>.DialogViewHolder>(context, items), Filterable {

    /**
     * Starts as the very same list object as items, so every item shows until the first filter
     * result arrives; an empty query restores this shared reference.
     */
    var filteredList: ArrayList<T> = items

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: DialogAdapter<T>.DialogViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.text1).text = filteredList[position].toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
        return DialogViewHolder(LayoutInflater.from(context).inflate(R.layout.search_items_view, parent, false))
    }

    inner class DialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition indexes the filtered list: with items [Apple, Banana] and query
                // "an", filteredList is [Banana], so tapping row 0 yields Banana.
                onItemSelect.invoke(filteredList[adapterPosition])
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString: String? = charSequence?.toString()
                val result: ArrayList<T>
                // TextUtils.isEmpty is true for both null and "", so a cleared or null query
                // returns the full list.
                if (TextUtils.isEmpty(charString)) {
                    result = items
                } else {
                    val filteredList = java.util.ArrayList<T>()
                    // Matching always scans the full items list rather than the previous result,
                    // so deleting characters from the query widens the matches again.
                    for (item in items) {
                        // Search
                        if (item.toString().toLowerCase().contains(charString!!.toLowerCase())) {
                            filteredList.add(item)
                        }
                    }
                    // Keeps the matches local; publishResults hands them to the adapter field on
                    // the main thread.
                    result = filteredList
                }
                val filterResults = FilterResults()
                // Both branches have just set result.
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replacing the list and calling notifyDataSetChanged rebinds every visible row,
                // since no per-item diff is computed.
                filteredList = filterResults?.values as ArrayList<T>
                notifyDataSetChanged()
            }
        }
    }

}
