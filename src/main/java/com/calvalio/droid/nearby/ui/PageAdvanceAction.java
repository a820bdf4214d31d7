package com.calvalio.droid.nearby.ui;

import sydeto.java.src.NearbyServiceCell;

import unnamed.BinaryInvoker;
import unnamed.CoroutineLauncher;
import unnamed.LayoutStateHolder;
import unnamed.PageController;
import unnamed.PageControllerImpl;
import unnamed.ne4;

/**
 * Advances the pager one page, wrapping to the first page after the last. It reports the new
 * index, then animates the scroll in a coroutine.
 */
public final class PageAdvanceAction implements ne4 {
    public final PageController controller;
    public final androidx.compose.foundation.pager.d pagerState;
    public final NearbyServiceCell serviceCell;
    public final BinaryInvoker onPageSelected;
    public final LayoutStateHolder coroutineScope;

    public PageAdvanceAction(PageController controller, androidx.compose.foundation.pager.d pagerState, NearbyServiceCell serviceCell, BinaryInvoker onPageSelected, LayoutStateHolder coroutineScope) {
        this.controller = controller;
        this.pagerState = pagerState;
        this.serviceCell = serviceCell;
        this.onPageSelected = onPageSelected;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ((PageControllerImpl) this.controller).scrollTo(0);
        androidx.compose.foundation.pager.d pagerState2 = this.pagerState;
        int nextPage = pagerState2.d.currentPage() + 1;
        NearbyServiceCell nearbyServiceCell = this.serviceCell;
        // Wrap around to the first page after the last one
        final int size = nextPage % nearbyServiceCell.getPages().size();
        // The callback receives the wrapped index before the scroll animation is launched.
        this.onPageSelected.invoke(nearbyServiceCell.getServiceId(), Integer.valueOf(size));
        ServiceCellComposeKt$ServiceCellCompose$3$1$2$2$1 scrollBlock = new ServiceCellComposeKt$ServiceCellCompose$3$1$2$2$1(pagerState2, size, null);
        CoroutineLauncher.launch(this.coroutineScope, null, null, scrollBlock, 3);
        // The result is always TRUE.
        return Boolean.TRUE;
    }
}
