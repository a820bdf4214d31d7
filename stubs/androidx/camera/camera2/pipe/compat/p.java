// Stand-in for camera2-pipe's camera controller under its obfuscated name p (compat): e holds its queues of listeners and events. No camera runs here.
package androidx.camera.camera2.pipe.compat;

import unnamed.RequestQueues;

public class p {
    public final RequestQueues e = new RequestQueues();
}
