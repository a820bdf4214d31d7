/*
 * Serves as one of two list callbacks chosen by mode, over two captured lists. Mode 0 fills a lazy
 * list with one item per element of the first list, keyed, typed and drawn from both lists. Any
 * other mode writes layout offsets into a subcompose item: fixed offsets from the first list's
 * pairs and supplied offsets from the second list's pairs.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class PairedListAction implements ComposableFunction {
    public final byte mode;
    public final List first;
    public final List second;

    public PairedListAction(List first, List second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        byte currentMode = mode;
        Unit unit = Unit.INSTANCE;
        // This counter is used only by the second loop; the first loop has its own index.
        int i = 0;
        List second = this.second;
        List first = this.first;
        switch (currentMode) {
            case 0:
                {
                    ItemsBuilder ba = (ItemsBuilder) input;
                    ba.getClass();
                    KeyFactoryLambda keyFactory = new KeyFactoryLambda((byte) 25);
                    int size = first.size();
                    ListItemKeyLambda itemKey = new ListItemKeyLambda(keyFactory, first, (byte) 22);
                    ContentTypeLambda contentType = new ContentTypeLambda(first, (byte) 3);
                    IndexedContentLambda content = new IndexedContentLambda(first, second, (byte) 0);
                    // Item keys come from a key factory applied to the first list, and each item's
                    // content can read both lists.
                    ba.items(size, itemKey, contentType, new androidx.compose.runtime.internal.a(2039820996, content, true));
                    return unit;
                }
            default:
                {
                    SubcomposeLayoutItem subcomposeLayoutItem = (SubcomposeLayoutItem) input;
                    // Either list may be null, and a null list is simply skipped, so mode 1 with
                    // two null lists writes nothing.
                    if (first != null) {
                        int size = first.size();
                        for (int index = 0; index < size; index++) {
                            Pair pair = (Pair) first.get(index);
                            // Each pair in the first list holds a key and an already packed offset
                            // that is written as is.
                            SubcomposeLayoutItem.putOffset(subcomposeLayoutItem, (LayoutKey) pair.component1(), ((PackedOffset) pair.component2()).packedValue);
                        }
                    }
                    if (second != null) {
                        int size = second.size();
                        for (; i < size; i++) {
                            Pair pair2 = (Pair) second.get(i);
                            LayoutKey key = (LayoutKey) pair2.component1();
                            ValueSupplier supplier = (ValueSupplier) pair2.component2();
                            // A null supplier writes offset 0L for its key; otherwise the supplier
                            // is called now, at layout time, to get the current packed offset.
                            SubcomposeLayoutItem.putOffset(subcomposeLayoutItem, key, supplier != null ? ((PackedOffset) supplier.invoke()).packedValue : 0L);
                        }
                    }
                    return unit;
                }
        }
    }
}
