package cylanor.chase.employee.ui

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cylanor.chase.employee.R
import cylanor.chase.employee.repository.NetworkState
import cylanor.chase.employee.repository.Status

/**
 * The extra last row of a paged list (network_state_item): a spinner while a page loads, and the
 * error with a Retry button when it failed. Retry reports the row's position to onRetryClick.
 */
class NetworkStateItemViewHolder(
    view: View,
    private val onRetryClick: (View, Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val progressBar: ProgressBar = view.findViewById(R.id.networkStateProgress)
    private val message: TextView = view.findViewById(R.id.networkStateMessage)
    private val retry: Button = view.findViewById(R.id.networkStateRetry)

    init {
        retry.setOnClickListener { onRetryClick(it, adapterPosition) }
    }

    fun bindView(networkState: NetworkState?) {
        progressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
        val failed = networkState?.status == Status.FAILED
        retry.visibility = if (failed) View.VISIBLE else View.GONE
        message.visibility = if (failed && networkState?.msg != null) View.VISIBLE else View.GONE
        message.text = networkState?.msg
    }
}
