/*
 * Collects lazy list items into an IntervalList by running the given builder action on itself
 * inside the constructor. Each add call wraps the key, content type and content into a LazyItem
 * and appends it as an interval with a count. Labeled items always use a count of one. The static
 * helpers apply a flags mask before delegating, and d() exposes the collected list.
 */
package unnamed;

public final class ItemsBuilder extends androidx.compose.foundation.lazy.LazyListScope {

    public final IntervalList items = new IntervalList();

    public ItemsBuilder(Action1 builder) {
        // Field initializers run before this line, so items already exists when the builder's add
        // calls arrive.
        builder.invoke(this);
    }

    public static void addDefaultLabeledItem(ItemsBuilder builder, String label, ThreeArgFunction content, int flags) {
        // Bit 1 of flags drops the label and passes a null key instead.
        builder.addLabeledItem((flags & 1) != 0 ? null : label, null, content);
    }

    public static void addContentItem(ItemsBuilder builder, int count, androidx.compose.runtime.internal.a composable) {
        // The default content type comes from ItemDefaults.defaultItem, and no key is set.
        builder.addItem(count, null, ItemDefaults.defaultItem, composable);
    }

    /**
     * LazyListScope.item(key, contentType, content) with its defaults mask: bit 1 leaves the key unset, bit 2 the content type (null).
     * The content takes the item scope, the composer and the flags, as a labeled item's does.
     */
    public static void itemDefault(ItemsBuilder builder, Object key, androidx.compose.runtime.internal.a content, int flags) {
        builder.addLabeledItem((flags & 1) != 0 ? null : key, null, content);
    }

    @Override
    public IntervalList d() {
        return items;
    }

    public final void addLabeledItem(Object key, String contentType, ThreeArgFunction content) {
        // A null key leaves keyLambda null, but the content type is always wrapped, even when it
        // is null.
        ConstantLambda keyLambda = key != null ? new ConstantLambda(key, (byte) 1) : null;
        ConstantLambda typeLambda = new ConstantLambda(contentType, (byte) 1);
        FunctionAdapter adapter = new FunctionAdapter(content, (byte) 3);
        androidx.compose.runtime.internal.a lambda = new androidx.compose.runtime.internal.a(-857469575, adapter, true);
        LazyItem item = new LazyItem(keyLambda, typeLambda, lambda);
        // Each labeled item occupies exactly one slot in the interval list.
        items.addInterval(1, item);
    }

    public final void addItem(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, androidx.compose.runtime.internal.a content) {
        LazyItem item = new LazyItem(key, contentType, content);
        // count is passed on unchecked, so one call can add many items that share the same
        // LazyItem.
        items.addInterval(count, item);
    }
}
