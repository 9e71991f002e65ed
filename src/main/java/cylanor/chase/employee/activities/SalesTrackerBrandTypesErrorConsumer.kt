/*
 * RxJava error handler that logs the throwable at error level, tagged SalesTrackerActivity and
 * labelled getIndustry.
 */
package cylanor.chase.employee.activities

import android.util.Log

import io.reactivex.functions.Consumer

internal object SalesTrackerBrandTypesErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("SalesTrackerActivity", "getIndustry: ", t)
    }
}
