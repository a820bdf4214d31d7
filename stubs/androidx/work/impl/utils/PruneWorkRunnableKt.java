// Stand-in for the lambda of androidx.work.impl.utils.PruneWorkRunnable, which deletes finished work from the work
// database. Nothing is stored, so there is nothing to prune.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

import kotlin.Unit;

public final class PruneWorkRunnableKt {
    private PruneWorkRunnableKt() {
    }

    public static Unit a(WorkDatabase database) {
        return Unit.INSTANCE;
    }
}
