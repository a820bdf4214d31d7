// Stand-in for androidx.work.impl.WorkDatabase, where WorkManager keeps its work. Requests run in process through the
// WorkManager stand-in, so nothing is stored here.
package androidx.work.impl;

public class WorkDatabase {
}
