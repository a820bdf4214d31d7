// Stand-in for com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator, which sends crash reports.
// There are no crash reports here; the continuation that built files call (minified b) answers false, nothing sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    public static Object b(SessionReportingCoordinator coordinator, Task task) {
        return Boolean.FALSE;
    }
}
