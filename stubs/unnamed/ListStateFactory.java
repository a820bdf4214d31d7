// Stand-in for Compose foundation's rememberLazyListState in the lowered form Java calls it by
// (index, offset, composer, changed, defaults): the state is remembered by the composer, at the first
// visible item and offset it is given (nothing scrolls, so it stays there until told to scroll).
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
        b state = new b(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        composer.updateRememberedValue(state);
        return state;
    }
}
