/*
 * Receives Firebase Cloud Messaging callbacks for this app: it stores each new registration token
 * and turns incoming data messages into tappable notifications. onMessageReceived reads the string
 * keys "type", "body", "user_id", "user_name" and "title" from the payload. It picks a branch by
 * type, then checks the signed-in role in SessionPrefs. Each branch builds an Intent for a target
 * screen, wraps it in a PendingIntent and passes it to NotificationUtils.notify. Some types
 * instead update SessionPrefs flags, post to EventBus or call SessionService.start; payloads with
 * no type, an unknown type or the wrong role produce nothing.
 */
package cylanor.chase.employee.fcm

import android.app.PendingIntent
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Random

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.AddGeofencingActivity
import cylanor.chase.employee.activities.AllowanceMainActivity
import cylanor.chase.employee.activities.CurrentLocationActivity
import cylanor.chase.employee.activities.EmpDashboardActivity
import cylanor.chase.employee.activities.GetLeavesActivity
import cylanor.chase.employee.activities.OfflineEmployeesActivity
import cylanor.chase.employee.activities.QuotationListActivity
import cylanor.chase.employee.activities.RoutePlanListActivity
import cylanor.chase.employee.activities.ServiceListActivity
import cylanor.chase.employee.activities.TaskListActivity
import cylanor.chase.employee.admin.NoticeBoardActivity
import cylanor.chase.employee.admin.ResignationListActivity
import cylanor.chase.employee.admin.SupportChatActivity
import cylanor.chase.employee.mychat.activity.ChatWithActivity
import cylanor.chase.employee.services.SessionService
import cylanor.chase.employee.utils.EventBus
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.NotificationUtils
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SessionPrefs

/**
 * FCM delivers both callbacks on this service, so any state they touch lives in the shared
 * singletons (PreferenceUtils, SessionPrefs, EventBus) rather than in fields here.
 */
class FCMMessageService : FirebaseMessagingService() {
    enum class FcmData {
        badge
    }

    /**
     * Runs whenever FCM issues or rotates the registration token; the new token replaces the
     * stored one through setRegId, so it is saved again on every rotation rather than only once.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "token = $token")
        PreferenceUtils.instance.setRegId(token)
    }

    /**
     * Dispatch is an if/else chain on "type", so at most one branch runs per message. Each branch
     * re-reads the role from SessionPrefs at the moment of the message rather than caching it.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        if (data != null) {
            println(data)
            val type = data["type"]
            // Missing keys become empty strings, so a payload without "body" still posts a
            // notification, with empty text. "title" is used only by the add_leave branch; every
            // other branch uses the app name as the title.
            val message = data["body"] ?: ""
            val user_id = data["user_id"] ?: ""
            val user_name = data["user_name"] ?: ""
            val title = data["title"] ?: ""
            // requestCode starts at 102 and is shared by most branches. A PendingIntent's identity
            // covers its target and action but not its extras, so two notifications with the same
            // code, target and action share one PendingIntent. FLAG_UPDATE_CURRENT then rewrites
            // its extras to the newest message's values. For example, two add_allowance messages
            // for users 5 and 7 leave both notifications opening with id "7".
            var intent: Intent
            var requestCode = 102
            var pendingIntent: PendingIntent
            if (type != null) {
                // Only non-employee roles are told about a newly added allowance; employees fall
                // through with no notification.
                if ("add_allowance".equals(type, ignoreCase = true)) {
                    if (!SessionPrefs.getInstance().isEmployee) {
                        // Random().nextInt() can return any int, negative ones included, so
                        // notifications normally get distinct ids and do not replace one another;
                        // an equal draw would replace the earlier one.
                        val notificationId = Random().nextInt()
                        intent = Intent(this, AllowanceMainActivity::class.java)
                        intent.putExtra("id", user_id)
                        intent.action = "notification"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("services".equals(type, ignoreCase = true)) {
                    // Both role branches build the same Intent with request code 998, so services
                    // notifications look the same whatever the role.
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, ServiceListActivity::class.java)
                        intent.putExtra("user_id", user_id)
                        intent.action = "admin_added_service"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, 998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    } else {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, ServiceListActivity::class.java)
                        intent.putExtra("user_id", user_id)
                        intent.action = "admin_added_service"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, 998, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("add_leave".equals(type, ignoreCase = true)) {
                    // Unlike the other branches, add_leave uses the payload's "title" as the
                    // notification title, and an empty title is passed through as is.
                    if (!SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, GetLeavesActivity::class.java)
                        intent.putExtra("id", user_id)
                        intent.action = "notification_leave"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, title, message, notificationId, pendingIntent)
                    }
                } else if ("update_leave_status".equals(type, ignoreCase = true)) {
                    // Leave and allowance status updates go only to employees, and their intents
                    // carry no extras or action, so the target screen opens in its default state.
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, GetLeavesActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("update_allowance_status".equals(type, ignoreCase = true)) {
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, AllowanceMainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("add_notice_board".equals(type, ignoreCase = true)) {
                    // The blink flag is stored and EventBus is notified before the notification is
                    // posted, so an open screen can react even if the user never taps the
                    // notification.
                    if (SessionPrefs.getInstance().isEmployee) {
                        SessionPrefs.getInstance().isNotificationBlink = true
                        EventBus.getInstance().notifyToBlinkAfterNotification()
                        val notificationId = Random().nextInt()
                        intent = Intent(this, NoticeBoardActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("message".equals(type, ignoreCase = true)) {
                    // For employees, the chat blink flag and EventBus notification happen first.
                    // If any chat screen is open, only messageReceiveObserver is signalled and the
                    // method returns with no notification. This branch does not compare user_id
                    // with the open chat.
                    if (SessionPrefs.getInstance().isEmployee) {
                        SessionPrefs.getInstance().setNotificationBlinkOfChat(true)
                        EventBus.getInstance().notifyToBlinkAfterChatNotification()
                        if (ChatWithActivity.ChatOpen.isChatOpen) {
                            EventBus.getInstance().messageReceiveObserver.onNext("")
                            return
                        }
                        val notificationId = Random().nextInt()
                        intent = Intent(this, ChatWithActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    } else {
                        // Any exception in building or posting the chat notification, including
                        // from M.getEmployeeFromId, is printed and swallowed, so that message is
                        // dropped without a notification.
                        try {
                            if (ChatWithActivity.ChatOpen.isChatOpen) {
                                // Other roles are spared the notification only when the open
                                // chat's chatId matches the sender's user_id, ignoring case. An
                                // empty user_id or a different open chat still posts a
                                // notification.
                                if (!TextUtils.isEmpty(user_id) && user_id.equals(ChatWithActivity.ChatOpen.chatId, ignoreCase = true)) {
                                    EventBus.getInstance().messageReceiveObserver.onNext("")
                                    return
                                }
                            }
                            val notificationId = Random().nextInt()
                            intent = Intent(this, ChatWithActivity::class.java)
                            intent.putExtra("employeeModel", M.getEmployeeFromId(user_id))
                            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            // The random notification id is also used as the request code, so each
                            // chat notification gets its own PendingIntent. Its "employeeModel"
                            // extra is therefore not overwritten by a later message from another
                            // sender.
                            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                            NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if ("status".equals(type, ignoreCase = true) ) {
                    // "status" posts nothing; it only calls SessionService.start, and only for
                    // employees or sub-admins.
                    if (SessionPrefs.getInstance().isEmployee || SessionPrefs.getInstance().isSubAdmin) {
                        SessionService.start(this)
                    }
                } else if ("quotation".equals(type, ignoreCase = true)) {
                    // Quotation notifications are shown only when isAdmin is true, with the
                    // payload's user_id sent as "id" under the "enquiry" action.
                    if (SessionPrefs.getInstance().isAdmin) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, QuotationListActivity::class.java)
                        intent.putExtra("id", user_id)
                        intent.action = "enquiry"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("assign_geofencing".equals(type, ignoreCase = true)) {
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, AddGeofencingActivity::class.java)
                        intent.putExtra("userId", user_id)
                        intent.action = "assignGeofencing"
                        // assign_geofencing switches to request code 104 and leaves out
                        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, unlike most branches.
                        requestCode = 104
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("geofencing".equals(type, ignoreCase = true)) {
                    if (SessionPrefs.getInstance().isAdmin) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, CurrentLocationActivity::class.java)
                        intent.putExtra("user_id", user_id)
                        intent.putExtra("user_name", user_name)
                        intent.action = "geofencing_notification"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        // The literal 104 is used here rather than requestCode. It matches the
                        // code used elsewhere, but the target differs (CurrentLocationActivity),
                        // so it yields a separate PendingIntent.
                        pendingIntent = PendingIntent.getActivity(this, 104, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("route_plan".equals(type, ignoreCase = true)) {
                    // Any role other than employee is notified of route plans, with the sender's
                    // user_id attached.
                    if (!SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, RoutePlanListActivity::class.java)
                        intent.putExtra("user_id", user_id)
                        intent.action = "route_plan"
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("update_route_status".equals(type, ignoreCase = true)) {
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, RoutePlanListActivity::class.java)
                        intent.action = "route_plan"
                        // For route status updates the extra comes from the signed-in user's id in
                        // SessionPrefs, not from the payload's user_id.
                        intent.putExtra("user_id", SessionPrefs.getInstance().userId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("support_message".equals(type, ignoreCase = true)) {
                    // Super admins get a per-notification PendingIntent, keyed by the notification
                    // id, carrying the sender's "email" and "name". Either may be null if the
                    // payload leaves it out, since those reads have no default.
                    if (SessionPrefs.getInstance().isSuperAdmin) {
                        val email = data["email"]
                        val name = data["name"]
                        val notificationId = Random().nextInt()
                        intent = Intent(this, SupportChatActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.putExtra("email", email)
                        intent.putExtra("name", name)
                        pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    } else {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, SupportChatActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("mobile_status" == type) {
                    if (!SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, OfflineEmployeesActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("resignation".equals(type, ignoreCase = true)) {
                    // Resignation opens the employee dashboard for employees and
                    // ResignationListActivity for other roles. Both use action "resignation" and
                    // request code 104, and neither adds the exclude-from-recents flag.
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, EmpDashboardActivity::class.java)
                        intent.action = "resignation"
                        requestCode = 104
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    } else {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, ResignationListActivity::class.java)
                        intent.action = "resignation"
                        requestCode = 104
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("termination".equals(type, ignoreCase = true)) {
                    // Termination is shown only to employees; other roles receive nothing for this
                    // type.
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, EmpDashboardActivity::class.java)
                        intent.action = "termination"
                        requestCode = 104
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                } else if ("task".equals(type, ignoreCase = true)) {
                    // Task notifications carry the signed-in user's id from SessionPrefs rather
                    // than the payload's user_id, and reuse request code 104 with the "task"
                    // action.
                    if (SessionPrefs.getInstance().isEmployee) {
                        val notificationId = Random().nextInt()
                        intent = Intent(this, TaskListActivity::class.java)
                        intent.action = "task"
                        intent.putExtra("user_id", SessionPrefs.getInstance().userId)
                        requestCode = 104
                        pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        NotificationUtils.notify(this, getString(R.string.app_name), message, notificationId, pendingIntent)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used by onNewToken.
         */
        private const val TAG = "FCMMessageService"
    }
}
