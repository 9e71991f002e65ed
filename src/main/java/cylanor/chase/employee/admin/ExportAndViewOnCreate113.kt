/*
 * Observes the network state and passes each state to the activity's current allowance adapter,
 * then logs it. When there is no adapter, only the log runs.
 */
package cylanor.chase.employee.admin

import android.util.Log

import androidx.lifecycle.Observer

import cylanor.chase.employee.repository.NetworkState

internal class ExportAndViewOnCreate113(private val parent: ExportAndViewOnCreate11) : Observer<NetworkState> {
    override fun onChanged(state: NetworkState?) {
        val adapter = parent.exportAndView.allowancesAdapter
        adapter?.setNetworkStateFn(state!!)
        Log.d("ExportAndView", "Network State Change $state")
    }
}
