// Stand-in for CameraX's lifecycle camera repositories per device (LifecycleCameraRepositories), under the name the re-homed camera code gives it.
package unnamed;

import java.util.LinkedHashMap;

/** The lifecycle camera repository of each device id, made on first use under the map's lock. */
public final class DeviceRegistries {
    public static final DeviceRegistries INSTANCE = new DeviceRegistries();
    public static final LinkedHashMap BY_DEVICE_ID = new LinkedHashMap();

    private DeviceRegistries() {
    }
}
