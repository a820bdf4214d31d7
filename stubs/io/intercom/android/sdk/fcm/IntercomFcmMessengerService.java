// Stand-in for the Intercom SDK's FCM messaging service under its minified members: b is its logger, a_3 its companion, whose z hands the app's FCM token to Intercom.
package io.intercom.android.sdk.fcm;

import android.app.Application;

public class IntercomFcmMessengerService {
    public static final unnamed.IntercomLogger b = new unnamed.IntercomLogger("IntercomFcmMessengerService");
    public static final Companion a_3 = new Companion();

    public static final class Companion {
        /** The last FCM token handed over; there is no Intercom service here, so it is kept and not sent. */
        public volatile String token;

        public void z(Application application, String token) {
            this.token = token;
        }
    }
}
