/*
 * Serves several unrelated listeners from one broadcast receiver, choosing the behavior by the
 * kind byte fixed at construction and casting the stored target to match. Kinds 0 to 3 forward to
 * a text segmenter, an audio routing helper, location live data and a network type observer. Every
 * other value, including the 4 set by the MeasurementHost constructor, handles measurement
 * actions. Each cast relies on the constructor having received a target of the type that kind
 * expects.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.measurement.zzaif;

public final class MultiReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    public MultiReceiver(MeasurementHost target) {
        super();
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                ((TextSegmenterBase) this.target).onBroadcast();
                break;
            }

            case 1: {
                // Skips the value replayed from a sticky broadcast at registration. Capabilities
                // are recomputed only on later broadcasts, using the helper's current audio
                // attributes and routed device.
                if (!isInitialStickyBroadcast()) {
                    final DeviceRoutingHelper watcher = (DeviceRoutingHelper) this.target;
                    watcher.onCapabilitiesChanged(AudioCapabilitiesResolver.resolve(context, (AudioAttributesHolder) watcher.audioAttributes, (AudioDeviceInfo) watcher.routedDevice));
                }
                break;
            }

            case 2: {
                // Both calls throw NullPointerException right away when context or intent is null.
                context.getClass();
                intent.getClass();
                final String action = intent.getAction();
                if (action != null) {
                    // Only the provider-change action triggers a refresh. Other actions and a null
                    // action are ignored.
                    if (action.equals("android.location.PROVIDERS_CHANGED")) {
                        ((com.calvalio.droid.shared.livedata.LocationAvailableLiveData) this.target).refresh();
                    }
                }
                break;
            }

            case 3: {
                ((NetworkTypeObserver) this.target).executor.execute(new NetworkTypeTask(this, context, (byte) 16));
                break;
            }

            default: {
                final MeasurementHost measurement = (MeasurementHost) this.target;
                // Null intents and null actions are logged as warnings and otherwise dropped.
                if (intent == null) {
                    final MeasurementLogger f = measurement.logger;
                    MeasurementHost.requireInitialized(f);
                    f.warn.log("App receiver called with null intent");
                }
                else {
                    final String action2 = intent.getAction();
                    if (action2 == null) {
                        final MeasurementLogger f2 = measurement.logger;
                        MeasurementHost.requireInitialized(f2);
                        f2.warn.log("App receiver called with null action");
                    } else {
                        int n = -1;
                        // The hash only narrows the candidates, and equals confirms the match. n
                        // stays -1 for any other action, which leads to the unknown-action
                        // warning.
                        switch (action2.hashCode()) {
                            case 1279883384: {
                                if (!action2.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                    break;
                                }
                                n = 0;
                                break;
                            }
                            case -1928239649: {
                                if (!action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                    break;
                                }
                                n = 1;
                                break;
                            }
                        }
                        if (n == 0) {
                            final MeasurementLogger f3 = measurement.logger;
                            MeasurementHost.requireInitialized(f3);
                            f3.debug.log("[sgtm] App Receiver notified batches are available");
                            final MeasurementScheduler g = measurement.scheduler;
                            MeasurementHost.requireInitialized(g);
                            // Batch handling is posted to the measurement scheduler rather than
                            // run here.
                            g.post(new MeasurementRunnable(this, (byte) 25));
                        } else if (n != 1) {
                            final MeasurementLogger f4 = measurement.logger;
                            MeasurementHost.requireInitialized(f4);
                            f4.warn.log("App receiver called with unknown action");
                        } else {
                            zzaif.zza();
                            // When the trigger flag is off, this break leaves the whole kind
                            // switch, so nothing is logged or posted.
                            if (!measurement.config.getBoolean(null, FlagConfig.triggerNotifications)) {
                                break;
                            }
                            final MeasurementLogger f5 = measurement.logger;
                            MeasurementHost.requireInitialized(f5);
                            f5.debug.log("App receiver notified triggers are available");
                            final MeasurementScheduler g2 = measurement.scheduler;
                            MeasurementHost.requireInitialized(g2);
                            g2.post(new MeasurementRunnable(measurement, (byte) 26));
                        }
                    }
                }
                break;
            }
        }
    }

    public MultiReceiver(final Object target, byte b) {
        super();
        this.kind = b;
        this.target = target;
    }
}
