// Stand-in for androidx.work.impl.WorkDatabase_Impl, Room's generated WorkDatabase. Requests run in process
// through the WorkManager stand-in, so nothing is stored here.
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
}
