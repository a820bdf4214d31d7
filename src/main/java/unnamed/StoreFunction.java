package unnamed;

/** Work that SqliteEventStore.runInTransaction runs on its database, given as input. */
public interface StoreFunction {
    Object apply(Object input);
}
