/*
 * Pairs a Status with a message. LOADED, LOADING and COMPLETED are shared instances, and error()
 * builds a FAILED state, using a default text when the message is null.
 */
package cylanor.chase.employee.repository

class NetworkState(val status: Status, val msg: String?) {
    companion object {
        val LOADED: NetworkState = NetworkState(Status.SUCCESS, "Success")
        val LOADING: NetworkState = NetworkState(Status.RUNNING, "Running")
        val COMPLETED: NetworkState = NetworkState(Status.COMPLETED, "Complete")
        fun error(message: String?) = NetworkState(Status.FAILED, message ?: "unknown error")
    }
}
