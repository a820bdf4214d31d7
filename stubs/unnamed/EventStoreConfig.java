// Stand-in for Google datatransport runtime's EventStoreConfig: the event store's limits (storage size
// and the largest payload kept in one row).
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 81920);

    public final long maxStorageBytes;
    public final int maxPayloadSize;

    public EventStoreConfig(long maxStorageBytes, int maxPayloadSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxPayloadSize = maxPayloadSize;
    }
}
