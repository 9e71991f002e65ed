/*
 * Base paged adapter that shows one extra row after the paged items while a load is running or has
 * failed. setNetworkStateFn checks whether that row exists before and after a state change. It
 * then notifies an insertion, a removal, or a redraw of the last position.
 */
package cylanor.chase.employee.repository

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ParentPagingAdapter<T>(callback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, RecyclerView.ViewHolder>(callback) {
    protected var networkState: NetworkState? = null
    protected fun hasExtraRow(): Boolean {
        // LOADING shows the extra row's spinner and FAILED its Retry; COMPLETED shows none.
        return networkState != null && (networkState == NetworkState.LOADING || networkState?.status == Status.FAILED)
    }

    fun setNetworkStateFn(newNetworkState: NetworkState) {
        // Both the previous state and the previous row flag must be read before the new state is
        // assigned.
        val previousState: NetworkState? = networkState
        val previousExtraRow: Boolean = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        when {
            previousExtraRow != hasExtraRow -> if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                // super.getItemCount() is the paged item count, so the new row is inserted just
                // after the last item.
                notifyItemInserted(super.getItemCount())
            }
            // The row stays but its state differs, for example LOADING to FAILED, so its position
            // is redrawn.
            hasExtraRow && previousState != newNetworkState -> {
                notifyItemChanged(itemCount - 1)
            }
        }
    }
}
