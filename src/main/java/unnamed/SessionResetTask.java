/*
 * A Runnable that performs one of two analytics actions on a measurement service, chosen by its
 * byte mode. Mode 0 stores timeMillis as the session timeout and logs it. Every other mode clears
 * locally held analytics state: timers, preferences, cached values and the local store. It then
 * queues a reset on the service client and stores the computed inactive flag on the service. All
 * state is reached through the service's runtime components.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionResetTask implements Runnable {
    public final byte mode;
    public final long timeMillis;
    public final com.google.android.gms.measurement.internal.c service;

    public SessionResetTask(com.google.android.gms.measurement.internal.c service, long timeMillis, byte mode) {
        this.mode = mode;
        // Only mode 1 skips the null check on service. Note that run treats mode 1 and every other
        // non-zero value as the reset branch.
        switch (mode) {
            case 1:
                this.timeMillis = timeMillis;
                this.service = service;
                return;
            default:
                this.timeMillis = timeMillis;
                Objects.requireNonNull(service);
                this.service = service;
                return;
        }
    }

    @Override
    public final void run() {
        // This value is a duration in mode 0 and a reset timestamp in the reset branch.
        long timeMillis = this.timeMillis;
        com.google.android.gms.measurement.internal.c service = this.service;
        switch (this.mode) {
            case 0: {
                // Store the session timeout duration
                MeasurementRuntime runtime = (MeasurementRuntime) service.a_3;
                AnalyticsPreferences prefs = runtime.preferences;
                MeasurementRuntime.checkPreferences(prefs);
                prefs.sessionTimeout.set(timeMillis);
                AnalyticsLogger logger = runtime.logger;
                MeasurementRuntime.checkLogger(logger);
                // The log line records the stored duration so it can be checked after the
                // preference is set.
                logger.info.logWithValue(timeMillis, "Session timeout duration set");
                return;
            }
            default: {
                // Reset all locally held analytics data
                service.P0();
                service.Q0();
                MeasurementRuntime runtime = (MeasurementRuntime) service.a_3;
                AnalyticsLogger logger = runtime.logger;
                MeasurementRuntime.checkLogger(logger);
                logger.info.log("Resetting analytics data (FE)");
                SessionTracker tracker = runtime.sessionTracker;
                MeasurementRuntime.checkComponent(tracker);
                // Thread verification happens before the timer is touched.
                tracker.verifyThread();
                EngagementTimer timer = tracker.timer;
                ((TimerHandler) timer.handler).cancel();
                ((MeasurementRuntime) ((SessionTracker) timer.owner).runtime).clock.getClass();
                // Pending handler work is cancelled first. Then start and last time get the same
                // elapsedRealtime reading, so the engagement measured from this point starts at
                // zero.
                timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                runtime.activityTracker().resetState();
                // Captured before any preference is cleared. It is used twice: passed to
                // updateEnabled when the settings flag is off, and stored in service.C at the end.
                boolean inactive = !runtime.isActive();
                AnalyticsPreferences prefs = runtime.preferences;
                MeasurementRuntime.checkPreferences(prefs);
                prefs.lastResetTime.set(timeMillis);
                MeasurementRuntime prefsRuntime = (MeasurementRuntime) prefs.runtime;
                AnalyticsPreferences currentPrefs = prefsRuntime.preferences;
                MeasurementRuntime.checkPreferences(currentPrefs);
                // The stored id is read through the preferences of prefs' own runtime but cleared
                // on prefs, and it is only cleared when it is non-empty.
                if (!TextUtils.isEmpty(currentPrefs.storedId.get())) {
                    prefs.storedId.set(null);
                }
                // Sync and upload times are zeroed, and the cached value, time and bundle are
                // cleared below.
                prefs.lastSyncTime.set(0L);
                prefs.lastUploadTime.set(0L);
                if (!prefsRuntime.settings.isFlagEnabled()) {
                    prefs.updateEnabled(inactive);
                }
                prefs.cachedValue.set(null);
                prefs.cachedTime.set(0L);
                prefs.cachedBundle.store(null);
                ServiceClient client = runtime.serviceClient();
                client.verifyThread();
                client.verifyInitialized();
                // App info is built before prepareReset and the local store wipe. The enqueued
                // ResetServiceTask therefore carries info captured before local data was removed,
                // so this order must hold.
                zzr appInfo = client.buildAppInfo(false);
                client.prepareReset();
                ((MeasurementRuntime) client.runtime).localStore().resetStore();
                client.enqueue(new ResetServiceTask(client, appInfo, (byte) 0));
                MeasurementRuntime.checkComponent(tracker);
                // The idle timer restarts only after all stored state has been cleared.
                tracker.idleTimer.restart();
                service.C = inactive;
                runtime.serviceClient().fetchInto(new AtomicReference<>());
                return;
            }
        }
    }
}
