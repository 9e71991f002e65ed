/*
 * RxJava error consumer that logs each throwable at error level under the AllowancesVM tag and
 * does not rethrow.
 */
package cylanor.chase.employee.vmClasses

import android.util.Log
import io.reactivex.functions.Consumer

internal object AllowancesVMErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        Log.e("AllowancesVM", "AllowancesVM: ", throwable)
    }
}
