package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function1;

/** Fetches the push (FCM) token; the callback gets it only when the request succeeds. */
public final class PushTokenHelper {
    private PushTokenHelper() {
    }

    public static void fetchToken(Context context, Function1 callback) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(callback::invoke);
    }
}
