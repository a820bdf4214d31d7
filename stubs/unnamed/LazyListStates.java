// Stand-in for Compose foundation's rememberLazyListState in the lowered form Java calls it by: the list state is made
// once and kept by the composer. Nothing is laid out, so it keeps no first visible item or offset of its own.
package unnamed;

import androidx.compose.foundation.lazy.b;

public final class LazyListStates {
    private LazyListStates() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) with its defaults mask. */
    public static b remember(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Object composerArg, int changed,
            int defaults) {
        Composer composer = (Composer) composerArg;
        Object old = composer.rememberedValue();
        if (old instanceof b) {
            return (b) old;
        }
        b state = new b(new b.Position(() -> null));
        composer.updateRememberedValue(state);
        return state;
    }

    public static b rememberState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Object composerArg,
            int changed, int defaults) {
        return remember(firstVisibleItemIndex, firstVisibleItemScrollOffset, composerArg, changed, defaults);
    }
}
