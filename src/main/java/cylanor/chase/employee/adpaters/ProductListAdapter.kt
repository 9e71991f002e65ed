/*
 * Shows a paged list of products in a RecyclerView, with an optional status row at the end, and
 * lets the user edit or delete a product through pop-up dialogs. getItemViewType picks a layout
 * id. onCreateViewHolder inflates that layout into a product holder or a network-state holder, and
 * onBindViewHolder fills it from getItem or networkState. Edit and delete taps change no data
 * here; they pass the product id, plus the typed name and price for edits, to the constructor
 * callbacks. A separate selected list, matched by id, is kept by contains, removeItem and
 * selectAll.
 */
package cylanor.chase.employee.adpaters

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.repository.ParentPagingAdapter
import cylanor.chase.employee.ui.NetworkStateItemViewHolder
import cylanor.chase.employee.utils.M

/**
 * onRetryClick is only passed on to each NetworkStateItemViewHolder; the other two callbacks are
 * called from the dialogs in ViewModel.
 */
class ProductListAdapter(private val onEditClickListener: (id: String, name: String, price: String) -> Unit,
                         private val onDeleteClickListener: (id: String) -> Unit,
                         val onRetryClick: (View, Int) -> Unit)
    : ParentPagingAdapter<ProductListResponse.ProductListModel>(
    ProductListResponse.ProductListModel.DIFF_CALLBACK) {
    /**
     * Kept apart from the paged data, and entries are compared by id, so two model objects with
     * the same id count as the same selection.
     */
    var selected: ArrayList<ProductListResponse.ProductListModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are layout resource ids, so each branch inflates the id it matched; any other
        // value throws.
        return when (viewType) {
            R.layout.adapter_item_product_list -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_item_product_list, parent, false)
                ViewModel(view)
            }
            R.layout.network_state_item -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(
                    view,
                    onRetryClick
                )
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.adapter_item_product_list -> (holder as ViewModel).bindTo(getItem(position))
            // The status row shows the adapter's current networkState rather than a list item.
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the status row; for example, with hasExtraRow() true and
        // itemCount 11, position 10 gets network_state_item and positions 0 to 9 get product rows.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.adapter_item_product_list
        }
    }

    /**
     * Linear scan that returns on the first selected entry whose id equals the item's id; a null
     * item compares null against each id.
     */
    fun contains(item: ProductListResponse.ProductListModel?): Boolean {
        selected.forEach {
            if (item?.id == it.id) {
                return true
            }
        }
        return false
    }

    fun removeItem(item: ProductListResponse.ProductListModel?) {
        // An explicit iterator lets entries be removed during the walk, and every entry with a
        // matching id is removed, not just the first.
        val iterator = selected.iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            if (item?.id == model.id) {
                iterator.remove()
            }
        }
    }

    inner class ViewModel(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Listeners are set once per holder and look up getItem(adapterPosition) when tapped, so a
         * recycled holder acts on the row it shows at that moment.
         */
        init {
            view.findViewById<ImageView>(R.id.edit).setOnClickListener {
                val dialog = Dialog(view.context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_edit_product)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The cast requires the holder's context to be an Activity; any other context
                // throws ClassCastException.
                M.getPopupWidth((view.context as Activity), dialog)
                // Because the dialog is not cancelable, back presses and outside taps leave it
                // open; only the close icon, the negative button or a confirmed edit close it.
                dialog.setCancelable(false)
                dialog.show()

                val btnMakeNegative = dialog.findViewById<Button>(R.id.negative)
                val ivClose = dialog.findViewById<ImageView>(R.id.close)
                val btnMakeAsPositive = dialog.findViewById<Button>(R.id.positive)
                val productName = dialog.findViewById<EditText>(R.id.productName)
                val price = dialog.findViewById<EditText>(R.id.price)

                // The fields start with the row's current name and price.
                productName.setText(getItem(adapterPosition)?.name)
                price.setText(getItem(adapterPosition)?.price)

                ivClose.setOnClickListener {
                    dialog.dismiss()
                }

                btnMakeNegative.setOnClickListener {
                    dialog.dismiss()
                }

                btnMakeAsPositive.setOnClickListener {
                    // Sends the text exactly as typed, with no checks; !! throws if the row has no
                    // item.
                    onEditClickListener(
                        getItem(adapterPosition)?.id!!, productName.text.toString(),
                        price.text.toString()
                    )
                    dialog.dismiss()
                }
            }
            view.findViewById<ImageView>(R.id.delete).setOnClickListener {
                // The id is captured when the delete icon is tapped, before the dialog is shown.
                val productId = getItem(adapterPosition)?.id
                val dialog = Dialog(view.context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.popup_delete)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                val delete = dialog.findViewById<Button>(R.id.delete)
                val cancel = dialog.findViewById<Button>(R.id.cancel)
                val ivClose = dialog.findViewById<ImageView>(R.id.close)
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                cancel.setOnClickListener { dialog.dismiss() }
                dialog.dismiss()
                delete.setOnClickListener {
                    // The id is read when Delete is tapped, so list changes while the dialog is open
                    // do not change which product is deleted; !! throws if that row had no item.
                    onDeleteClickListener(productId!!)
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        /**
         * A null item clears all three text views.
         */
        fun bindTo(item: ProductListResponse.ProductListModel?) {
            itemView.findViewById<TextView>(R.id.productId).text = item?.id
            itemView.findViewById<TextView>(R.id.productName).text = item?.name
            itemView.findViewById<TextView>(R.id.productPrice).text = item?.price
        }
    }

    fun selectAll(selectAll: Boolean) {

        if (selectAll) {
            // Clearing first prevents duplicates. The current list is then copied in, and a null
            // list leaves the selection empty.
            selected.clear()
            currentList?.let { selected.addAll(it) }
        } else {
            selected.clear()
        }
        // Rebinds every visible row after the selection changes.
        notifyDataSetChanged()
    }
}
