// Stands in for Play services measurement's task that the service client runs once connected to the remote measurement
// service, under the name the recovered code gives it (MeasurementRunnable mode 0): it would ask the service with the
// app info and answer the result callback. No service runs here, so it answers with an empty result.
package unnamed;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.measurement.internal.zzr;

public final class TaggedRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final zzr appInfo;
    public final zzcs callback;

    public TaggedRunnable(MeasurementServiceClient client, zzr appInfo, zzcs callback, byte kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.zze(new Bundle());
    }
}
