package com.calvalio.droid.shared.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Named holds ("GLOBAL", "DEEPLINK", "TRIP_DETAIL", ...) that mark work still in progress: start
 * takes a hold, release gives it back, delay keeps it for the given time and then releases it.
 */
public class DelayUtility {
    private static final Set<String> holds = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized void start(String tag) {
        holds.add(tag);
    }

    public static synchronized void release(String tag) {
        holds.remove(tag);
    }

    public static void delay(final String tag, long delayMillis) {
        start(tag);
        handler.postDelayed(() -> release(tag), delayMillis);
    }
}
