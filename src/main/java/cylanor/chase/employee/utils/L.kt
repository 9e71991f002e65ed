package cylanor.chase.employee.utils

import android.util.Log

/**
 * The app's log: debug lines and errors with their cause, both under the caller's tag.
 */
object L {

    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun e(tag: String, message: String?, throwable: Throwable?) {
        Log.e(tag, message ?: "", throwable)
    }
}
