// Stand-in for androidx.work.impl.model.DependencyDao_Impl, Room's generated dependency table. Requests run
// in process through the WorkManager stand-in, so nothing is stored: inserting a dependency (c, the insert
// lambda) keeps nothing.
package androidx.work.impl.model;

import kotlin.Unit;

import unnamed.DatabaseConnection;

public final class DependencyDao_Impl {
    public static Object c(DependencyDao_Impl dao, Dependency dependency, DatabaseConnection connection) {
        return Unit.INSTANCE;
    }
}
