package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

object NotificationPoster {
    /** Posts each notification under its id; they were built for [channel]. */
    @JvmStatic
    fun post(context: Context, notifications: Map<Int, Notification>, channel: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for ((id, notification) in notifications) {
            manager.notify(id, notification)
        }
    }
}
