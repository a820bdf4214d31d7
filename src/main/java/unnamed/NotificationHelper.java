/*
 * Static wrapper around MessagingStyle.addHistoricMessage that returns the style that call
 * returns.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationHelper {
    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }
}
