// Stand-in for CameraX's CameraRepository under the name the re-homed CameraX code in `unnamed` gives it: the cameras
// it holds by id, those being released, and its deinitialisation future and the completer that finishes it, all
// guarded by its lock. No camera exists here, so it holds none.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CameraRepository {
    public final Object lock = new Object();
    public final LinkedHashMap cameras = new LinkedHashMap();
    public final HashSet deinitingCameras = new HashSet();
    public ListenableFuture deinitFuture;
    public CallbackToFutureAdapter.Completer completer;
}
