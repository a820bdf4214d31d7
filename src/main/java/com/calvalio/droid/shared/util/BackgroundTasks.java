package com.calvalio.droid.shared.util;

import android.os.AsyncTask;

/**
 * Starts background tasks on the shared thread pool, so one long task does not hold up the others
 * (AsyncTask.execute would run them one after another).
 */
public final class BackgroundTasks {
    private BackgroundTasks() {
    }

    @SafeVarargs
    public static <P, R> void execute(AsyncTask<P, ?, R> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
