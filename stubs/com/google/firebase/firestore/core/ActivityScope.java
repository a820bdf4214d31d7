// Stand-in for Cloud Firestore's com.google.firebase.firestore.core.ActivityScope, which removes a snapshot listener
// when its activity stops. There is no hosted service here, so no listener is registered; the callbacks that built
// files call (minified a and b) run the removal at once.
package com.google.firebase.firestore.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityScope {
    public static void a(FragmentActivity activity, Runnable removal) {
        removal.run();
    }

    public static void b(Activity activity, Runnable removal) {
        removal.run();
    }
}
