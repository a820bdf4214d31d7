/*
 * PagerIndicatorClickHandler handles a click on a pager indicator button. invoke takes the clicked
 * UserAction and builds a block holding the pager state, button, selected-page value, pager,
 * onClick callback and that action. It passes the block to u88.B with scope and returns Unit at
 * once. All work beyond that happens inside the block, so the handler itself keeps no state
 * between clicks.
 */
package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.TextButton;

import unnamed.ee8;
import unnamed.MutableValue;
import unnamed.nd2;
import unnamed.pe4;
import unnamed.u88;

public final class PagerIndicatorClickHandler implements pe4 {
    public final nd2 scope;
    public final ee8 pagerState;
    public final TextButton button;
    public final MutableValue selectedPage;
    public final androidx.compose.foundation.pager.d pager;
    public final pe4 onClick;

    /**
     * All six references are kept unchanged and shared by every block this handler creates.
     */
    public PagerIndicatorClickHandler(nd2 scope, ee8 pagerState, TextButton button, MutableValue selectedPage, androidx.compose.foundation.pager.d pager, pe4 onClick) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.button = button;
        this.selectedPage = selectedPage;
        this.pager = pager;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a UserAction; the cast fails for any other type.
        final UserAction action = (UserAction) p;
        final PagerListContainerComponentComposeKt$HorizontalPagerIndicator$1$1$1$1$1$1$1 block = new PagerListContainerComponentComposeKt$HorizontalPagerIndicator$1$1$1$1$1$1$1(this.pagerState, this.button, this.selectedPage, this.pager, this.onClick, action, null);
        u88.B(this.scope, null, null, block, 3);
        return kotlin.Unit.INSTANCE;
    }
}
