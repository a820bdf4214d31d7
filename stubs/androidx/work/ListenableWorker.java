// Stand-in for androidx.work: androidx.work.ListenableWorker and its Result.
package androidx.work;

import android.content.Context;

/**
 * Each Result factory returns one shared instance with no output data, where WorkManager makes a
 * new object on each call.
 */
public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public abstract static class Result {
        private static final Result SUCCESS = new Result() {
        };
        private static final Result FAILURE = new Result() {
        };
        private static final Result RETRY = new Result() {
        };

        public static Result success() {
            return SUCCESS;
        }

        public static Result failure() {
            return FAILURE;
        }

        public static Result retry() {
            return RETRY;
        }
    }
}
