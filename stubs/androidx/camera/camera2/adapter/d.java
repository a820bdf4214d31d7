// Stand-in for a CameraX camera2 adapter under its obfuscated name d, as the re-homed CameraX code
// in `unnamed` calls it: a flag telling whether it is active, its running job, and a request to read
// the cameras again. No camera runs here, so that request finds nothing to read.
package androidx.camera.camera2.adapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public class d {
    public final AtomicBoolean p = new AtomicBoolean(false);
    public Job r;

    public void a() {
    }
}
