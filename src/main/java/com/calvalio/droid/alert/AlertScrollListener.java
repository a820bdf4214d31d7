/*
 * Reacts to scrolls of the alert list: when the page's displayMode is above 1, it adjusts bottom
 * spacing for visible route sections and keeps the selected route in step with the first visible
 * row. After that it always refreshes the page shadow from the scroll position. An index noted
 * while scrolling backwards is parked in pendingScrollIndex and applied once the first visible row
 * is no longer a route section.
 */
package com.calvalio.droid.alert;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ImageBinder;
import com.calvalio.droid.shared.model.RouteSectionTag;

public final class AlertScrollListener extends RecyclerView.OnScrollListener {
    public final AlertPageView pageView;
    public final ImageBinder binding;

    public AlertScrollListener(AlertPageView alertPageView, ImageBinder imageBinder) {
        this.pageView = alertPageView;
        this.binding = imageBinder;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AlertPageView alertPageView = this.pageView;
        LinearLayoutManager layoutManager = alertPageView.layoutManager;
        if (alertPageView.displayMode > 1) {
            // The spacing pass is skipped while the RecyclerView in the binding is animating; the
            // selection logic below still runs.
            boolean animating = ((RecyclerView) this.binding.list).isAnimating();
            if (!animating) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                if (first <= last) {
                    // The range from first to last is visited inclusively. adjustBottomSpacing
                    // runs once for each child tagged RouteSectionTag, so it may run several times
                    // per scroll.
                    while (true) {
                        View child = layoutManager.findViewByPosition(first);
                        if ((child != null ? child.getTag() : null) instanceof RouteSectionTag) {
                            alertPageView.adjustBottomSpacing();
                        }
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when nothing is
            // visible, so no row is looked up then; a zero dy also skips selection.
            if (dy != 0 && firstVisible >= 0) {
                View firstView = layoutManager.findViewByPosition(firstVisible);
                if ((firstView != null ? firstView.getTag() : null) instanceof RouteSectionTag) {
                    Object tag = firstView != null ? firstView.getTag() : null;
                    int position = ((RouteSectionTag) tag).index;
                    // Forward scrolling selects the top section's route at once, passing
                    // SERVICE_NAME_LIST as the element to scroll.
                    if (dy > 0) {
                        alertPageView.setSelectedRoute(position, ServiceAlertsPageView.ElementToScroll.SERVICE_NAME_LIST);
                    } else if (dy < 0) {
                        // Scrolling back: remember the entry before this one
                        int previous = position - 1;
                        // For index 3 this stores 2; at index 0 there is no earlier entry, so 0
                        // itself is kept.
                        alertPageView.pendingScrollIndex = previous >= 0 ? previous : position;
                    }
                } else {
                    int pending = alertPageView.pendingScrollIndex;
                    // -1 means nothing is pending; resetting it after use makes each parked index
                    // apply only once.
                    if (pending != -1) {
                        alertPageView.setSelectedRoute(pending, ServiceAlertsPageView.ElementToScroll.SERVICE_NAME_LIST);
                        alertPageView.pendingScrollIndex = -1;
                    }
                }
            }
        }
        AlertPageView.updateShadowFromScroll(alertPageView, recyclerView);
        AlertPageView.applyShadowAlpha(alertPageView, alertPageView.shadowAlpha);
    }
}
