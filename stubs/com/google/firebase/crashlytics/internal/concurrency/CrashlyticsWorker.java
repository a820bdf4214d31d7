// Stand-in for com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker, the queue Crashlytics runs its
// work on. There are no crash reports here: the continuations built files call (under their minified names) run the
// given work and answer its result.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CrashlyticsWorker {
    /** Runs the work after the task, and answers a finished task. */
    public static Task d(Runnable work, Task task) {
        work.run();
        return Tasks.forResult(null);
    }

    /** Runs the continuation on the task's result; what it throws fails the answered task, as the Tasks API does. */
    public static Task e(SuccessContinuation continuation, Task task) {
        try {
            return continuation.then(task.getResult());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
