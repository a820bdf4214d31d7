/*
 * A no-argument action holding a coroutine scope and a BottomSheetState. Each call launches a
 * TransitBottomSheetComposeKt$BottomSheetContent block for that state in the scope, and returns
 * Unit without waiting for it.
 */
package com.calvalio.droid.shared.compose;

import kotlin.Unit;

import unnamed.Action0;
import unnamed.CoroutineLaunchers;
import unnamed.LayoutStateHolder;

public final class ScrollToStateAction implements Action0 {
    public final LayoutStateHolder scope;
    public final BottomSheetState state;

    public ScrollToStateAction(LayoutStateHolder layoutStateHolder, BottomSheetState bottomSheetState) {
        this.scope = layoutStateHolder;
        this.state = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        CoroutineLaunchers.launch(this.scope, null, null, new TransitBottomSheetComposeKt$BottomSheetContent$1$1$1$1$1$1$1(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
