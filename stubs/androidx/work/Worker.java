// Stand-in for androidx.work: androidx.work.Worker (synchronous work, run by the WorkManager stand-in).
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract Result doWork();
}
