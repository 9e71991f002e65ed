/*
 * RxJava error consumer that only logs the throwable with a meetingCheckIn message.
 */
package cylanor.chase.employee.vmClasses

import android.util.Log

import io.reactivex.functions.Consumer

object FusedLocationErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        Log.e("DailyRportVM", "meetingCheckIn: ", t)
    }
}
