// Stand-in for Compose foundation's rememberLazyListState in the lowered form Java calls it by
// (index, offset, composer, changed, defaults): the state is remembered by the composer. The
// stand-in's lazy list state keeps no position (nothing scrolls), so the first visible item and its
// offset are not kept.
package unnamed;

import androidx.compose.foundation.lazy.b;

public final class ListStateFactory {
    private ListStateFactory() {
    }

    public static b rememberListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof b) {
            return (b) remembered;
        }
        b state = new b(new b.Position(() -> null));
        composer.updateRememberedValue(state);
        return state;
    }
}
