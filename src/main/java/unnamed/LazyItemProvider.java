/*
 * Contract for a lazy list's items: item count, key and content type per index, rendering through
 * a composer, and lookup from key to index.
 */
package unnamed;

public interface LazyItemProvider {

    int getItemCount();
    Object getKey(int index);
    void renderItem(int index, Object key, oy1 composer, int changes);
    default Object getContentType(int index) {
        return null;
    }
    int indexOfKey(Object key);
}
