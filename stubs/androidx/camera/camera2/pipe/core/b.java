// Stand-in for camera2-pipe's processing queue under its obfuscated name b (core): e holds the items waiting to be processed, in order. No camera runs here.
package androidx.camera.camera2.pipe.core;

import java.util.ArrayDeque;

public class b {
    public final ArrayDeque<Object> e = new ArrayDeque<>();
}
