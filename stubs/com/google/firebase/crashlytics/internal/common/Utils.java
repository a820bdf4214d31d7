// Stand-in for Crashlytics' internal Utils: a (the continuation of awaitEvenIfOnMainThread) lets the waiting
// thread go on once the task it waits for has finished, whatever its outcome.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
