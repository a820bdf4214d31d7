// Stand-in for a CameraX camera2 capture session under its obfuscated name `d`: h is the capture it
// waits on, cleared when that capture is cancelled.
package androidx.camera.camera2.impl;

import unnamed.PendingCapture;

public class d {
    public PendingCapture h;
}
