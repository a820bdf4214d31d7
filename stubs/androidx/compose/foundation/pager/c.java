// Stand-in for Compose's pager page action under its minified name c, as the pager's semantics set it: run by an
// accessibility page action, it scrolls the pager one page back (kinds 0 and 2) or forward (kinds 1 and 3) in the
// given scope, and answers whether there was a page to go to.
package androidx.compose.foundation.pager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class c implements Function0<Boolean> {
    private final PagerState state;
    private final CoroutineScope scope;
    private final byte kind;

    public c(PagerState state, CoroutineScope scope, byte kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        int target = state.getCurrentPage() + (kind == 1 || kind == 3 ? 1 : -1);
        if (target < 0 || target >= state.getPageCount()) {
            return false;
        }
        Function2 block = (s, continuation) -> state.animateScrollToPage(target, 0.0F,
                (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return true;
    }
}
