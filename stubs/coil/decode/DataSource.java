// Stands in for coil's DataSource: where a loaded image came from.
package coil.decode;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
