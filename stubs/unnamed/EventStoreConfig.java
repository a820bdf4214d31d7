// Stand-in for Google datatransport runtime's EventStoreConfig: the event store's limits (storage size
// and the largest payload kept in one row) and how many events one load reads, the library's 200.
package unnamed;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 81920);

    public final long maxStorageBytes;
    public final int maxPayloadSize;
    public final int loadBatchSize = 200;

    public EventStoreConfig(long maxStorageBytes, int maxPayloadSize) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxPayloadSize = maxPayloadSize;
    }
}
