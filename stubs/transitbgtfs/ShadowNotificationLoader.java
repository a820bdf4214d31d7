// Stands in for the native method of com.calvalio.droid.notifications.loader.NotificationLoader, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the notification test. Once the seconds the user
// answered at the test's prompt have passed (timed on the main looper, by the app's clock), the engine has the app
// send a test notification (category notification-system-test, which the app posts on its alarm channel) through
// TransitLib.sendNotification, as it sends every local notification. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import android.os.Handler;
import android.os.Looper;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.LocalNotification;
import com.calvalio.droid.shared.model.cpp.SmartString;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.notifications.loader.NotificationLoader", isInAndroidSdk = false)
public class ShadowNotificationLoader {
    private static final String TEST = "notification-system-test";

    /** An answer that is no number of seconds sends the notification at once. */
    @Implementation
    protected static void testNotifications(String packageName, String answer) {
        long seconds = answer != null && answer.matches("\\d{1,6}") ? Long.parseLong(answer) : 0;
        String body = seconds > 0 ? "Sent " + seconds + " s after you asked" : "Sent as you asked";
        new Handler(Looper.getMainLooper()).postDelayed(() -> TransitLib.sendNotification(new LocalNotification(TEST,
                new SmartString("Test notification"), new SmartString(body), TEST, null, null, null, false, TEST,
                LocalNotification.READ_OUT_LOUD_NEVER, null, null, false, false, false, false, true)), seconds * 1000);
    }
}
