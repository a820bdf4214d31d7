// Stand-in for androidx.work's internal token of one started run of a work request
// (androidx.work.impl.StartStopToken). The WorkManager stand-in runs a request's Worker in process at once, so a
// token only names the run it stands for.
package androidx.work.impl;

public final class StartStopToken {
}
