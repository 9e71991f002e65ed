/*
 * Clears the view model's progressVisible flag 3000 ms after the location task completes, whether
 * it succeeded or failed.
 */
package cylanor.chase.employee.vmClasses

import android.location.Location
import android.os.Handler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class OnFindMeCompleteListener(private val vm: MarkAttendanceVM) : OnCompleteListener<Location> {
    override fun onComplete(it: Task<Location>) {
        Handler().postDelayed({
            vm.progressVisible.set(false)
        }, 3000)
    }

}
