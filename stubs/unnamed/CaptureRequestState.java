// Stand-in for camera-pipe's capture request state as CameraX's shutdown (DispatchRunnable kind 27) clears it: its
// configuration and active flag, and under its lock the session, its outputs, whether it started and the requests
// waiting. (CaptureController was its name there; that name is another class's.) No capture runs here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CaptureRequestState {
    public Object config;
    public boolean active;
    public final Object lock = new Object();
    public Object session;
    public List outputs = CollectionsKt.emptyList();
    public boolean started;
    public final ArrayList pendingRequests = new ArrayList();
}
