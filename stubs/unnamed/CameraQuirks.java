// Stand-in for CameraX's DeviceQuirks under the name lowered Java gives it: the quirks of the device the app runs on; the host's device is known to have none.
package unnamed;

import java.util.ArrayList;

public final class CameraQuirks {
    private static final TypedItemList ALL = new TypedItemList(new ArrayList());

    private CameraQuirks() {
    }

    public static TypedItemList getAll() {
        return ALL;
    }
}
