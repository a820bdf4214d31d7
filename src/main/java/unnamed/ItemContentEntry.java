package unnamed;

/**
 * The cached content of one lazy layout item: the factory that made it, the item's index, key and
 * content type, and the composable lambda built for it (null until built).
 */
public final class ItemContentEntry {
    public final ComposableLambdaCache factory;
    public final int index;
    public final Object key;
    public final Object contentType;
    public androidx.compose.runtime.internal.a content;

    public ItemContentEntry(ComposableLambdaCache factory, int index, Object key, Object contentType) {
        this.factory = factory;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
