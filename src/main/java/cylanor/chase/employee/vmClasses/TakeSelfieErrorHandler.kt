/*
 * RxJava error consumer that only logs a throwable from a permission request under
 * DailyStatusActivity.
 */
package cylanor.chase.employee.vmClasses

import io.reactivex.functions.Consumer

import cylanor.chase.employee.utils.L

object TakeSelfieErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        L.e("DailyStatusActivity", "onTimeInClick: rxPermissions.request ", t)
    }
}
