// Stand-in for the lambdas of androidx.work.impl.utils.StatusRunnable, which read work statuses from the work
// database. Nothing is stored, so no work has a status.
package androidx.work.impl.utils;

import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class StatusRunnable {
    private StatusRunnable() {
    }

    /** Runs the status query block on the database. */
    public static Object b(Function1 block, WorkDatabase database) {
        return block.invoke(database);
    }

    /** The status of the work of one request id: none is stored. */
    public static Object e(UUID id, WorkDatabase database) {
        return null;
    }

    /** The statuses of the work a query matches: none is stored. */
    public static List f(WorkQuery query, WorkDatabase database) {
        return Collections.emptyList();
    }
}
