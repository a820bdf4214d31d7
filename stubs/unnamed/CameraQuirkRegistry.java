// Stand-in for CameraX camera2's DeviceQuirks under the name the re-homed CameraX code gives it: the
// quirks of the device the app runs on. Each CameraX quirk is tied to named device models; the host
// here is none of them, so the set holds none.
package unnamed;

import java.util.Collections;

public final class CameraQuirkRegistry {
    public static final QuirkSet QUIRKS = new QuirkSet(Collections.emptyList());

    private CameraQuirkRegistry() {
    }

    public static QuirkSet getQuirks() {
        return QUIRKS;
    }
}
