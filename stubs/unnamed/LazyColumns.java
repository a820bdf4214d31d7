// Stand-in for Compose foundation's LazyColumn in the lowered form Java calls it by (column and
// lazyColumn: modifier, state, content padding, arrangement, alignment, fling behaviour, scrolling,
// overscroll, the items block, composer, changed, defaults): as the stand-in's LazyRow does, the items
// block is run and every item's content composed in order; nothing is laid out.
package unnamed;

public final class LazyColumns {
    private LazyColumns() {
    }

    public static void column(Modifier3 modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, Composer composer, int changed, int defaults) {
        ModifierExtensions.lazyRow(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    public static void lazyColumn(Modifier3 modifier, Object state, Object contentPadding, Object arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, Composer composer, int changed, int defaults) {
        column(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content,
                composer, changed, defaults);
    }
}
