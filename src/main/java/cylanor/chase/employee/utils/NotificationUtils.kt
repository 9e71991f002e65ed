/*
 * Posts the app's notifications through NotificationManager. notify builds a standard notification
 * on the app's channel, creating that channel on Android O and later, then raises an in-memory
 * badge counter and applies it to the launcher icon before posting. displayCallNotification posts
 * a custom-layout notification under the fixed NOTIFICATION_ID and returns it. A caller can later
 * re-post that notification through updateNotificationTime under the same ID, and clearAll cancels
 * every notification the app has shown.
 */
package cylanor.chase.employee.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.NotificationTarget

import me.leolin.shortcutbadger.ShortcutBadger

import cylanor.chase.employee.GlideApp
import cylanor.chase.employee.R
import cylanor.chase.employee.fcm.FCMMessageService

object NotificationUtils {
    /**
     * A fixed ID shared by displayCallNotification and updateNotificationTime, so each re-post
     * replaces the existing notification instead of adding one.
     */
    var NOTIFICATION_ID = 120
        private set
    /**
     * Holds the badge counter under the FcmData.badge name. It lives in memory only, so it starts
     * again from 0 when the process restarts.
     */
    val notification: MutableMap<String, Int> = HashMap()

    /**
     * The caller's id decides replacement: posting twice with the same id replaces the first
     * notification, while different ids stack.
     */
    fun notify(
        context: Context,
        title: String,
        body: String,
        id: Int,
        pendingIntent: PendingIntent
    ) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.channel_id)
        val NOTIFICATION_CHANNEL_NAME: CharSequence = context.getString(R.string.channel_name)
        val NOTIFICATION_CHANNEL_DESC = context.getString(R.string.channel_description)
        var importance = NotificationManager.IMPORTANCE_NONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId,
                NOTIFICATION_CHANNEL_NAME,
                importance
            )
            mChannel.description = NOTIFICATION_CHANNEL_DESC
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // Runs on every call; creating a channel whose ID already exists does not add a second
            // channel.
            mNotificationManager.createNotificationChannel(mChannel)
        }

        val mBuilder: NotificationCompat.Builder
        val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val icon: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        mBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.tracker_notification)
            .setLargeIcon(icon)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setSound(soundUri)
            .setAutoCancel(true)
        // BigTextStyle lets the full body show when the notification is expanded, instead of only
        // the single line of content text.
        mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))

        val notification = mBuilder.build()
        // Set after build, so the system's default sound, vibration and lights apply to the built
        // notification.
        notification.defaults = Notification.DEFAULT_ALL
        // Badge errors are caught and printed so that the notification is still posted below. The
        // local notification here shadows the map field, and processBadge reads the field.
        try {
            val builtNotification = processBadge()
            ShortcutBadger.applyNotification(context, notification, builtNotification)
            ShortcutBadger.applyCount(context, builtNotification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mNotificationManager.notify(id, notification)
    }

    private fun processBadge() : Int {
        // The first call stores and returns 1, the next returns 2, and so on; clearAll does not
        // reset the count.
        var counter = notification[FCMMessageService.FcmData.badge.name] ?: 0
        counter += 1
        notification[FCMMessageService.FcmData.badge.name] = counter
        return counter
    }

    fun clearAll(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

        fun displayCallNotification(
        context: Context,
        pendingIntent: PendingIntent,
        counter: Int
    ): Notification {
        val channelId = context.getString(R.string.channel_id)
        val remoteViews = RemoteViews(context.packageName, R.layout.remote_layout_call)

        // The counter is shown as text in the custom layout's duration view.
        remoteViews.setTextViewText(cylanor.my.tracker4u.tracker.R.id.duration, counter.toString())
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.tracker_notification)
            .setContentIntent(pendingIntent)
            .setContent(remoteViews)
        val notification = builder.build()
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val NOTIFICATION_CHANNEL_NAME: CharSequence = context.getString(R.string.channel_name)
        val NOTIFICATION_CHANNEL_DESC = context.getString(R.string.channel_description)
        var importance = NotificationManager.IMPORTANCE_NONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId,
                NOTIFICATION_CHANNEL_NAME,
                importance
            )
            mChannel.description = NOTIFICATION_CHANNEL_DESC
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Glide loads the image asynchronously into the avatar view of remoteViews and then
        // re-posts the notification under NOTIFICATION_ID, so the picture appears after the first
        // post.
        val target = NotificationTarget(
            context,
            R.id.avatar,
            remoteViews,
            notification,
            NOTIFICATION_ID
        )
        GlideApp
            .with(context)
            .asBitmap()
            .load("http://assets.example/images/campaign.jpg")
            .centerCrop()
            .into(target)
        // This first post carries no image; the Glide target replaces it once the bitmap arrives.
        mNotificationManager.notify(
            NOTIFICATION_ID,
            notification
        )
        return notification
    }

    /**
     * Re-posts the given notification unchanged under NOTIFICATION_ID. It modifies nothing itself,
     * so the caller must already have updated the notification.
     */
    fun updateNotificationTime(context: Context, notification: Notification?) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(
            NOTIFICATION_ID,
            notification
        )
    }
}
