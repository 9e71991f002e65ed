package cylanor.chase.employee

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import cylanor.chase.employee.fcm.FCMMessageService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes as Firebase hands them to the app's FCMMessageService, and the notification each one posts. */
internal class PushSteps {
    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    val fcm: FCMMessageService = Robolectric.buildService(FCMMessageService::class.java).create().get()

    /** Delivers a push with [data]; gives the notification it posted, if any. */
    fun push(vararg data: Pair<String, String>): Notification? {
        val before = notifications.allNotifications.toSet()
        fcm.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        return notifications.allNotifications.singleOrNull { it !in before }
    }

    /**
     * A push of [type] about [sender] posts its body, and a tap on it opens [screen] with [action] and [extras];
     * gives the notification.
     */
    fun assertOpens(type: String, sender: String, screen: Class<*>, action: String?, vararg extras: Pair<String, String>): Notification {
        val note = push("type" to type, "body" to "$type happened", "title" to "About $type", "user_id" to sender,
            "user_name" to "Ravi Kumar") ?: throw AssertionError("$type posted no notification")
        val tap: Intent = shadowOf(note.contentIntent).savedIntent
        assertEquals(type, "$type happened", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(type, screen.name, tap.component?.className)
        assertEquals(type, action, tap.action)
        extras.forEach { (key, value) -> assertEquals("$type $key", value, tap.getStringExtra(key)) }
        return note
    }
}
