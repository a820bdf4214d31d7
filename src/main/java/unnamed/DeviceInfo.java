package unnamed;

/**
 * What is known of the device, taken by handlers that only check that it was given.
 */
public interface DeviceInfo {
}
