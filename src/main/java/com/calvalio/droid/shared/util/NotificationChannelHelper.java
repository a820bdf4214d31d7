package com.calvalio.droid.shared.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.calvalio.droid.R;

/**
 * Creates the notification channel that a service posting outside the app (the widgets') needs
 * before its first notification; TransitActivity creates the others when the app opens.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    /**
     * The widget channel, as TransitActivity makes it: quiet and hidden on the lock screen.
     * Re-creating it keeps the settings the user changed.
     */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationChannel widgetChannel = new NotificationChannel("widget", context.getString(R.string.widget), NotificationManager.IMPORTANCE_LOW);
        widgetChannel.enableLights(false);
        widgetChannel.setShowBadge(false);
        widgetChannel.enableVibration(false);
        widgetChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_SECRET);
        manager.createNotificationChannel(widgetChannel);
    }
}
