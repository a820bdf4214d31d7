package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

/**
 * The location view model's holder: the fused client, its two requests (high accuracy and
 * balanced) with their callbacks, the last known location and the flows the locations go to.
 */
public final class ServiceChangesBottomSheetBinding {
    public Object client;
    public Object lastKnownLocation;
    public Object requestHigh;
    public Object requestBalanced;
    public Object callbackHigh;
    public Object callbackBalanced;
    public Object locationFlow;
    public Object lastLocationFlow;
    /** The views a sheet's or the QR camera's layout binds (ServiceChangesBottomSheet, QrCameraFragment). */
    public Object root;
    public Object emoji;
    public Object hint;
    public Object legend;
    public Object recyclerView;
    public Object separator;
    public Object title;
    public Object topIndicator;
    public Object button;
    public Object enterCode;
    public Object flashLight;
    public Object infoText;
    public Object previewView;
    public Object qrBorder;
    public Object qrOverlay;
    /** The search screen's views (SearchScreen): its search view, its scrolling content and the frame within it. */
    public Object searchView;
    public Object scrollView;
    public Object frame;

    /**
     * Stops both location requests; nothing happens before the client and callbacks are set.
     */
    public final void reset() {
        FusedLocationProviderClient fusedClient = (FusedLocationProviderClient) client;
        if (fusedClient == null) {
            return;
        }
        if (callbackBalanced != null) {
            fusedClient.removeLocationUpdates((LocationCallback) callbackBalanced);
        }
        if (callbackHigh != null) {
            fusedClient.removeLocationUpdates((LocationCallback) callbackHigh);
        }
    }

    public Object camera;
    public java.util.concurrent.Executor cameraExecutor;

    /**
     * Attaches the initialised camera and the executor its callbacks run on.
     */
    public final void attach(Object camera, java.util.concurrent.Executor executor) {
        this.camera = camera;
        this.cameraExecutor = executor;
    }

    /**
     * The camera provider's initialisation state, guarded by lock: the initialisation still pending, the shutdown
     * future of the last shutdown (already done before any shutdown), the camera infos it handed out and the ids of
     * the cameras in use.
     */
    public final Object lock = new Object();
    public Object pendingRequest;
    public Object future = com.google.common.util.concurrent.Futures.immediateFuture(null);
    public final java.util.HashMap requests = new java.util.HashMap();
    public final java.util.HashSet activeIds = new java.util.HashSet();

    /** The camera provider's state: its lifecycle camera repository, the keys bound through it and its operating mode. */
    public Object content;
    public Object extras;
    public int mode;

    public final void setMode(int mode) {
        this.mode = mode;
    }
}
