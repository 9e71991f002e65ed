/*
 * Passes any throwable to L.e with the MarkAttendanceVM tag and the same onTimeInClick message;
 * nothing is rethrown.
 */
package cylanor.chase.employee.vmClasses

import io.reactivex.functions.Consumer
import cylanor.chase.employee.utils.L

object TimeInClickEveningErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        L.e("MarkAttendanceVM", "onTimeInClick: rxPermissions.request ", e)
    }

}
