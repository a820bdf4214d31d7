package unnamed;

/**
 * Constants shared by the item caches: the control group of an empty hash table, every slot empty.
 */
public final class CacheMapDefaults {
    public static final long[] emptyGroup = {0x80808080808080FFL};

    private CacheMapDefaults() {
    }
}
