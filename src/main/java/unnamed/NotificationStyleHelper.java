/*
 * Static pass-throughs for building a Notification.MessagingStyle, each returning what the
 * framework call returns so callers can keep chaining.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleHelper {
    public static Notification.MessagingStyle create(CharSequence userName) {
        return new Notification.MessagingStyle(userName);
    }

    public static Notification.MessagingStyle setConversationTitle(
            Notification.MessagingStyle style,
            CharSequence title
    ) {
        return style.setConversationTitle(title);
    }

    public static Notification.MessagingStyle addMessage(
            Notification.MessagingStyle style,
            Notification.MessagingStyle.Message message
    ) {
        return style.addMessage(message);
    }
}
