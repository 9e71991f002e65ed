/*
 * On click, asks for the CALL_PHONE permission and hands the answer to a
 * CallPermissionResultConsumer.
 */
package cylanor.chase.employee.activities

import android.Manifest
import android.view.View

class CallPermissionClickListener(val activity: DailyReportActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The ?. calls skip the request entirely when rxPermissions is null; otherwise the
        // subscription is kept in activity.disposable.
        activity.rxPermissions?.request(Manifest.permission.CALL_PHONE)?.subscribe(
            CallPermissionResultConsumer(
                this
            )
        )?.let { activity.disposable.add(it) }
    }

}
