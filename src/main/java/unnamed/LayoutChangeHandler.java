/*
 * Reacts to view layout changes by dispatching on a kind byte to one of six behaviours, each of
 * which casts target to the type that behaviour needs. Kind 0 handles a carousel manager, 1
 * reports visible bounds, 2 repositions a popup, 3 decides whether an adaptive bar is stacked, 4
 * handles a camera PreviewView, and any other value handles a SearchScreen. Most cases act only
 * when the view's size or edges differ from the old ones. Follow-up work is handed to View.post,
 * so it runs after the current layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.camera.view.PreviewView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.calvalio.droid.search.SearchScreen;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    /**
     * Selects the branch in onLayoutChange. target must be an instance of the type used by that
     * branch, or the cast throws a ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public LayoutChangeHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Re-layout the carousel when its size changed
                    CarouselLayoutManager manager = (CarouselLayoutManager) target;
                    // Only width and height are compared, so moving the view without resizing it
                    // posts nothing.
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        v.post(new DeferredAction(manager, (byte) 25));
                    }
                    return;
                }
            case 1:
                {
                    VisibleBoundsTarget boundsTarget = (VisibleBoundsTarget) target;
                    // Any edge change counts here, so a pure move also reports new bounds.
                    if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                        v.getClass();
                        Rect rect = new Rect();
                        // The boolean return value is ignored, and the rect is passed on even when
                        // the view is not visible.
                        v.getGlobalVisibleRect(rect);
                        ((VisibleBoundsTracker) boundsTarget).onVisibleBoundsChanged(rect);
                    }
                    return;
                }
            case 2:
                {
                    PopupAnchorView anchor = (PopupAnchorView) target;
                    int margin = anchor.popupMargin;
                    PopupWindow window = anchor.popupWindow;
                    // The popup is repositioned only when the anchor's size changed while the
                    // popup is showing.
                    if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && window.isShowing()) {
                        anchor.refreshPopup();
                        // The x offset aligns the popup's right edge margin pixels inside the
                        // anchor's right edge, and the y offset places it margin pixels above the
                        // anchor. For example, an anchor width of 300, a popup of 200 by 100 and a
                        // margin of 8 give x 92 and y -108. The values -1 and -1 keep the popup's
                        // current size.
                        window.update(v, anchor.getWidth() - window.getWidth() - margin, -window.getHeight() - margin, -1, -1);
                    }
                    return;
                }
            case 3:
                {
                    AdaptiveBarLayout bar = (AdaptiveBarLayout) target;
                    View root = bar.rootView;
                    // The space available is the root's size minus its padding on each side.
                    int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                    int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
                    View titleView = bar.titleView;
                    int titleWidth = AdaptiveBarLayout.measuredWidthWithMargins(titleView);
                    int noChange = 0;
                    int titleHorizontalPadding;
                    if (titleView != null) {
                        int paddingLeft = titleView.getPaddingLeft();
                        titleHorizontalPadding = titleView.getPaddingRight() + paddingLeft;
                    } else {
                        titleHorizontalPadding = 0;
                    }
                    // The title's own padding is subtracted. A null title gives 0 for both width
                    // and padding.
                    int titleContentWidth = titleWidth - titleHorizontalPadding;
                    int titleHeight;
                    if (titleView == null) {
                        titleHeight = 0;
                    } else {
                        titleHeight = titleView.getHeight();
                        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                            titleHeight += params.topMargin + params.bottomMargin;
                        }
                    }
                    int titleVerticalPadding;
                    if (titleView != null) {
                        int paddingTop = titleView.getPaddingTop();
                        titleVerticalPadding = titleView.getPaddingBottom() + paddingTop;
                    } else {
                        titleVerticalPadding = 0;
                    }
                    int titleContentHeight = titleHeight - titleVerticalPadding;
                    int startWidth = AdaptiveBarLayout.measuredWidthWithMargins(bar.startView);
                    // For example, a title content width of 120 with a start of 48 and an end of
                    // 64 gives a required width of max(120, 112) = 120.
                    int requiredWidth = Math.max(titleContentWidth, AdaptiveBarLayout.measuredWidthWithMargins(bar.endView) + startWidth);
                    View secondaryView = bar.secondaryView;
                    int secondaryHeight;
                    if (secondaryView == null) {
                        secondaryHeight = 0;
                    } else {
                        secondaryHeight = secondaryView.getHeight();
                        ViewGroup.LayoutParams layoutParams = secondaryView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                            secondaryHeight += params.topMargin + params.bottomMargin;
                        }
                    }
                    // Stack the content when it no longer fits side by side
                    boolean stacked;
                    // Both comparisons are strict. For example, a secondary height of 40 and a
                    // title content height of 30 need an available height above 110, and a value
                    // of exactly 110 counts as stacked.
                    if (availableWidth > requiredWidth && availableHeight > secondaryHeight * 2 + titleContentHeight) {
                        stacked = false;
                    } else {
                        stacked = true;
                    }
                    // An update is posted only when the stacked state flips, not on every layout
                    // pass.
                    if (bar.isStacked != stacked) {
                        bar.isStacked = stacked;
                        v.post(new BarLayoutUpdate(bar, (byte) 1));
                    }
                    int widthChanged = right - left != oldRight - oldLeft ? 1 : noChange;
                    // Update tag 2 is posted only when the bar is side by side and its width
                    // changed.
                    if (!bar.isStacked && widthChanged != 0) {
                        v.post(new BarLayoutUpdate(bar, (byte) 2));
                    }
                    return;
                }
            case 4:
                {
                    PreviewView previewView = (PreviewView) target;
                    PreviewView.ImplementationMode mode = PreviewView.x;
                    // This runs on a size change only. The getViewPort result is discarded.
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        previewView.a();
                        ThreadChecks.checkMainThread();
                        previewView.getViewPort();
                    }
                    return;
                }
            default:
                {
                    SearchScreen screen = (SearchScreen) target;
                    // Only height changes count, and they are ignored while ignoreLayoutChanges is
                    // set.
                    if (!screen.ignoreLayoutChanges && bottom - top != oldBottom - oldTop) {
                        ScreenBinding binding = screen.binding;
                        // binding must be set before any height change arrives; a null binding is
                        // reported as uninitialized.
                        if (binding == null) {
                            ObjectUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((AppBarLayout) binding.appBar).post(new ScreenRunnable(screen, (byte) 22));
                    }
                    return;
                }
        }
    }
}
