// Stand-in for androidx.work.impl.Schedulers: requests run in process through the WorkManager stand-in, so no
// scheduler holds work and rescheduling after a request finishes (c, the lambda of registerRescheduling) has
// nothing to cancel or schedule.
package androidx.work.impl;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class Schedulers {
    private Schedulers() {
    }

    public static void c(WorkDatabase workDatabase, WorkGenerationalId id, List<?> schedulers, Configuration configuration) {
    }
}
