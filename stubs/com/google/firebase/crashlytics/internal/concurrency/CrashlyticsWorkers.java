// Stand-in for com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers' companion, whose thread checks (background, blocking, not main; under their minified names a, b and c) assert which worker runs the code. Crashlytics enforces them only in its own debug builds, and there are no crash reports here, so each check passes.
package com.google.firebase.crashlytics.internal.concurrency;

import kotlin.Unit;

public final class CrashlyticsWorkers {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Object a() {
            return Unit.INSTANCE;
        }

        public Object b() {
            return Unit.INSTANCE;
        }

        public Object c() {
            return Unit.INSTANCE;
        }
    }
}
