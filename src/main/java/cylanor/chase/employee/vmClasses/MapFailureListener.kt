/*
 * Logs a failed Task's exception as an error under the MarkAttendanceVM tag, and nothing else.
 */
package cylanor.chase.employee.vmClasses

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

object MapFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("MarkAttendanceVM", "onFailure: ", e)
    }

}
