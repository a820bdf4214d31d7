/*
 * Upload component of a measurement host. It can report whether an active network is connected,
 * and it can queue a serialised batch for upload on the host's worker scheduler. Both methods
 * first check that the component has been initialised, and uploadBatch also checks that it is
 * active. A URL that fails to parse is logged against the app id and nothing is uploaded.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzib;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class MeasurementUploader extends InitializableComponent {
    /**
     * Set at construction and read only by onInitialize.
     */
    public final byte mode;

    public MeasurementUploader(com.google.android.gms.measurement.internal.e host, byte mode) {
        super(host);
        this.mode = mode;
    }

    private void emptyHook() {}

    private void emptyCallback() {}

    @Override
    public final void onInitialize() {
        if (this.mode == (byte) 0) {
            return;
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = null;
        checkInitialized();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) ((MeasurementHost) host).context.getSystemService("connectivity");
        // Without a connectivity service the device is treated as offline.
        if (connectivityManager == null) return false;

        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public void uploadBatch(String appId, UploadRequest request, zzib batch, UploadCallback callback) {
        String url = request.url;
        MeasurementHost measurementHost = (MeasurementHost) host;
        checkActive();
        checkInitialized();
        try {
            // Parsing through URI and then URL means bad strings raise URISyntaxException,
            // IllegalArgumentException or MalformedURLException, all of which are caught below.
            URI uri = new URI(url);
            URL parsedUrl = uri.toURL();
            owner.verifyState();
            // The batch is serialised on the calling thread, before the task is handed to the
            // scheduler.
            byte[] payload = batch.zzcd();
            WorkerScheduler scheduler = measurementHost.scheduler;
            MeasurementHost.ensureInitialized(scheduler);
            Map headers = request.headers;
            if (headers == null) {
                // Null headers become an empty map, so the upload task always receives a map.
                headers = Collections.emptyMap();
            }
            scheduler.execute(new UploadTask(this, appId, parsedUrl, payload, headers, callback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            MeasurementLogger logger = measurementHost.logger;
            MeasurementHost.ensureInitialized(logger);
            logger.errorChannel.log(MeasurementLogger.formatAppId(appId), "Failed to parse URL. Not uploading MeasurementBatch. appId", url);
        }
    }
}
