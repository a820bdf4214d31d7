// Stands in for Play services measurement's client of the remote measurement service, under the name the recovered code
// gives it. No measurement service runs here: the client never connects, so work waiting for the connection never runs.
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementServiceClient {
    public Object host;

    public void checkOnWorkerThread() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }

    public zzr buildAppInfo(boolean full) {
        return new zzr();
    }

    /** Work that waits for a connection; none comes, so it is dropped. */
    public void runWhenConnected(Runnable task) {
    }
}
