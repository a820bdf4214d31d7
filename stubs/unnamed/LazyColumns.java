// Stand-in for Compose foundation's LazyColumn in the lowered form Java calls it by (column and
// lazyColumn: modifier, state, content padding, arrangement, alignment, fling behaviour, scrolling,
// overscroll, the items block, composer, changed, defaults): the items block fills an ItemsBuilder and
// every item's content (and any added by the stand-in's item {}) is composed in order, an endless list's from its
// first visible item; nothing is laid out.
package unnamed;

public final class LazyColumns {
    /** The items of an endless list composed: the centred row and one either side, as the time picker's wheels show. */
    private static final int ENDLESS_ROWS = 3;

    private LazyColumns() {
    }

    public static void column(Modifier3 modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, Composer composer, int changed, int defaults) {
        // Compose's LazyColumn makes its content as LazyListIntervalContent(content), which runs the items block on
        // itself; the app's lowered code casts that scope to its ItemsBuilder, so the stand-in makes an ItemsBuilder
        // (named at run time: it compiles only with the cycle) and composes each interval's items by local index.
        androidx.compose.foundation.lazy.LazyListScope scope;
        try {
            scope = (androidx.compose.foundation.lazy.LazyListScope) Class.forName("unnamed.ItemsBuilder").getConstructor(Action1.class)
                    .newInstance(content);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        ListItemScope itemScope = new ListItemScope();
        for (IntervalList.Interval interval : ((IntervalList) scope.d()).intervals) {
            LazyItem item = (LazyItem) interval.value;
            // An endless interval (Int.MAX_VALUE items, as a looping wheel's) is composed from the state's first
            // visible item for ENDLESS_ROWS items only.
            int first = interval.size == Integer.MAX_VALUE && state instanceof androidx.compose.foundation.lazy.b
                    ? ((androidx.compose.foundation.lazy.b) state).e.a() : 0;
            int end = interval.size == Integer.MAX_VALUE ? first + ENDLESS_ROWS : interval.size;
            for (int index = first; index < end; index++) {
                item.item.invoke(itemScope, index, composer, 0);
            }
        }
        // Items added through the stand-in's item {} (built callers that read the scope as LazyListScope).
        for (Object itemContent : scope.itemContents()) {
            ((kotlin.jvm.functions.Function1) itemContent).invoke(itemScope);
        }
    }

    /** The scope each item is composed in. */
    private static final class ListItemScope implements androidx.compose.foundation.lazy.LazyItemScope, ItemScope {
    }

    public static void lazyColumn(Modifier3 modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, Composer composer, int changed, int defaults) {
        column(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content,
                composer, changed, defaults);
    }
}
