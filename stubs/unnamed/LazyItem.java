// Stand-in for Compose foundation's LazyListInterval: the items an interval adds to a lazy list, given by
// the key of an index (may be null), the content type of an index and the item's composable content.
package unnamed;

public final class LazyItem {
    public final kotlin.jvm.functions.Function1 key;
    public final kotlin.jvm.functions.Function1 type;
    public final androidx.compose.runtime.internal.a item;

    public LazyItem(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type, androidx.compose.runtime.internal.a item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
