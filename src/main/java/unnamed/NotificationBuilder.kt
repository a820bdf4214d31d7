package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

object NotificationBuilder {
    /** The notification of [payload] on the primary channel, with [image] as its large icon; [alert] lets it sound. */
    @JvmStatic
    fun build(context: Context, payload: NotificationPayload, image: Bitmap?, alert: Boolean): Notification =
        NotificationCompat.Builder(context, NotificationChannels.primary)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(payload.title)
            .setContentText(payload.text)
            .setLargeIcon(image)
            .setOnlyAlertOnce(!alert)
            .setAutoCancel(true)
            .build()
}
