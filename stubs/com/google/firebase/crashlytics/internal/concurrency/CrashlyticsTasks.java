// Stand-in for Crashlytics' task helpers: com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks.
// There is no hosted service here, so none of its work is ever started and the continuations that built files call
// (under their minified names) find nothing to do: each answers null.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashlyticsTasks {
    public static Object a(TaskCompletionSource source, AtomicBoolean done, CancellationTokenSource cancellation, Task task) {
        return null;
    }
}
