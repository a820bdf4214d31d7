package unnamed;

/**
 * The items of a lazy layout as the item cache reads them: the index of a key (-1 when absent) and
 * the content type at an index.
 */
public interface IntObjectMapSlots {
    int getIndex(Object key);

    Object getContentType(int index);
}
