package cylanor.chase.employee.worker

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import io.reactivex.schedulers.Schedulers

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.OfflineEmployeesActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.utils.NotificationUtils
import cylanor.chase.employee.utils.SessionPrefs

/**
 * The admin's repeating alarm (every five minutes, set by the admin dashboard): asks the server
 * which employees are offline and, when some are, posts a notification that opens
 * OfflineEmployeesActivity. A logged-out or non-admin session does nothing.
 */
class PingAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val prefs = SessionPrefs.getInstance()
        val adminId = prefs.adminId
        if (!prefs.isAdmin || !prefs.sessionExists() || adminId.isNullOrEmpty()) {
            return
        }
        val appContext = context.applicationContext
        // The request outlives onReceive, so the broadcast is kept open until it answers.
        val pendingResult = goAsync()
        APIService.getEmployeeApi()
            .getOfflineEmployees(adminId)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val count = response?.employeeModel?.size ?: 0
                if (response?.success == "1" && count > 0) {
                    notifyOffline(appContext, count)
                }
                pendingResult.finish()
            }, { error ->
                Log.e(TAG, "getOfflineEmployees: ", error)
                pendingResult.finish()
            }, {
                pendingResult.finish()
            })
    }

    private fun notifyOffline(context: Context, count: Int) {
        val intent = Intent(context, OfflineEmployeesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val message = if (count == 1) "1 employee is offline." else "$count employees are offline."
        NotificationUtils.notify(context, context.getString(R.string.app_name), message, NOTIFICATION_ID, pendingIntent)
    }

    companion object {
        private const val TAG = "PingAlarmReceiver"
        private const val REQUEST_CODE = 105
        // One notification for the offline list, replaced by each new ping.
        private const val NOTIFICATION_ID = 153
    }
}
