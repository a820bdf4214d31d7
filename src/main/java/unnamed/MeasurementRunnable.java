package unnamed;

import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementRunnable implements Runnable {

  public final byte mode;
  public final zzcs callback;
  public final AppMeasurementDynamiteService service;
  /** Kind 25's receiver (MultiReceiver) or kind 26's MeasurementHost. */
  public final Object target;

  public MeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcs zzcs, byte mode) {
    this.mode = mode;
    this.callback = zzcs;
    this.service = appMeasurementDynamiteService;
    this.target = null;
  }

  /** The app receiver's work for BATCHES_AVAILABLE (25) and TRIGGERS_AVAILABLE (26). */
  public MeasurementRunnable(Object target, byte mode) {
    this.mode = mode;
    this.callback = null;
    this.service = null;
    this.target = target;
  }

  @Override
  public final void run() {
    boolean enabled = false;
    byte mode = this.mode;
    zzcs zzcs = this.callback;
    AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
    // Mode 0 checks the worker thread and the initialization before building the app info. Every
    // other mode reports the enabled flag.
    switch (mode) {
      case 0:
        MeasurementServiceClient client = appMeasurementDynamiteService.a.serviceClient();
        client.checkOnWorkerThread();
        client.checkInitialized();
        zzr appInfo = client.buildAppInfo(false);
        client.runWhenConnected(new TaggedRunnable(client, appInfo, zzcs, (byte) 23));
        return;
      case 25:
      case 26:
        // Uploading the stored batches (25) and fetching the triggers (26) is the measurement
        // service's work; MeasurementHost stands in for it without a service, so nothing is sent.
        return;
    }
    MeasurementHost measurementHost = appMeasurementDynamiteService.a;
    MeasurementUtils utils = measurementHost.utils;
    MeasurementHost.checkComponent(utils);
    // A null flag counts as disabled, so the callback always gets a boolean.
    if (measurementHost.enabledFlag != null && measurementHost.enabledFlag.booleanValue()) {
      enabled = true;
    }
    utils.sendBoolean(zzcs, enabled);
  }
}
