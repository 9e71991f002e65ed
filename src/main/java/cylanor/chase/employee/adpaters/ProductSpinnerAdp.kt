/*
 * Lists products page by page so the user can pick one: tapping a row puts that product in the
 * result extra "data", sets RESULT_OK and finishes the hosting Activity. Layout ids double as view
 * types, and the last position becomes a network-state row with a retry callback whenever
 * hasExtraRow() is true. Separately, a `selected` list is kept and edited by id through contains,
 * removeItem and selectAll; the row binding here never reads it.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder

class ProductSpinnerAdp(val onRetryClick: (View, Int) -> Unit) :
    ParentPagingAdapter<ProductListResponse.ProductListModel>(ProductListResponse.ProductListModel.DIFF_CALLBACK) {

    /**
     * Matched by id only, so it may hold several objects with the same id; removeItem drops all of
     * them.
     */
    var selected: ArrayList<ProductListResponse.ProductListModel> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The view type is the layout resource id itself, as returned by getItemViewType.
            R.layout.adapter_item_product_list -> ViewModel(
                inflater.inflate(
                    R.layout.adapter_item_product_list,
                    parent,
                    false
                )
            )

            R.layout.network_state_item -> NetworkStateItemViewHolder(
                inflater.inflate(
                    R.layout.network_state_item,
                    parent,
                    false
                ), onRetryClick
            )
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

        inner class ViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The checkbox and the edit and delete icons stay INVISIBLE, keeping their space but
             * leaving rows display-only here.
             */
            init {
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBoxProductSpn).visibility =
                    View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.edit).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.delete).visibility = View.INVISIBLE
            }

            fun bindTo(item: ProductListResponse.ProductListModel?) {
                itemView.findViewById<TextView>(R.id.productId).text = item?.id
                itemView.findViewById<TextView>(R.id.productName).text = item?.name
                itemView.findViewById<TextView>(R.id.productPrice).text = item?.price
                // Set on every bind, so a recycled holder's old listener is replaced.
                itemView.setOnClickListener {
                    item?.let {
                        val returnIntent = Intent()
                        // The extra is the item at adapterPosition when the click happens, not the
                        // bound item; a null bound item makes the click do nothing. The context
                        // must be an Activity for the casts below.
                        returnIntent.putExtra("data", getItem(adapterPosition))
                        (itemView.context as Activity).setResult(
                            Activity.RESULT_OK,
                            returnIntent
                        )
                        (itemView.context as Activity).finish()
                    }
                }
            }

        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                R.layout.adapter_item_product_list -> (holder as ViewModel).bindTo(getItem(position))
                R.layout.network_state_item -> {
                    (holder as NetworkStateItemViewHolder).bindView(networkState)
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // With 20 products and an extra row, itemCount is 21, so position 20 is the
            // network-state row and 0 to 19 are products.
            return if (hasExtraRow() && position == itemCount - 1) {
                R.layout.network_state_item
            } else {
                R.layout.adapter_item_product_list
            }
        }

        /**
         * A null item compares a null id, so it only matches selected entries whose id is also
         * null.
         */
        fun contains(item: ProductListResponse.ProductListModel?): Boolean {
            selected.forEach {
                if (item?.id == it.id)
                    return true
            }
            return false
        }

        /**
         * Removal goes through the iterator so the list can shrink during the loop without a
         * ConcurrentModificationException.
         */
        fun removeItem(item: ProductListResponse.ProductListModel?) {
            val iterator = selected.iterator();
            while (iterator.hasNext()) {
                val value = iterator.next();
                if (item?.id == value.id) {
                    iterator.remove();
                }
            }
        }

        /**
         * True replaces the selection with the loaded page list, leaving it empty if currentList
         * is null; false empties it; both redraw every row.
         */
        fun selectAll(selectAll: Boolean) {
            if (selectAll) {
                selected.clear()
                currentList?.let { selected.addAll(it) }
            } else {
                selected.clear()
            }
            notifyDataSetChanged()
        }
    }
