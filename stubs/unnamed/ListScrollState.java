// Stand-in for Compose foundation's LazyLayoutSemanticState: a lazy list's scroll position, its
// extent and its collection info, as its semantics node reads them.
package unnamed;

public interface ListScrollState {
    float getScrollOffset();

    float getMaxScrollOffset();

    CollectionInfo getCollectionInfo();

    void scrollToItem(int index);
}
