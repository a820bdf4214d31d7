/*
 * Runs one deferred step of player-control layout or animation against a shared PlayerControls
 * instance, chosen by the kind byte given at construction. Kind 1 applies minimal mode to the
 * visible controls and the time bar. Kind 2 redistributes controls between the basic row and the
 * overflow container to fit the available width, and the other kinds trigger updates or start
 * animations. Each step reads the controls' fields when it runs, not when it was created.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.droid.R;

import java.util.ArrayList;

public final class PlayerControlsUpdater implements Runnable {
    public final PlayerControls controls;
    /**
     * Selects the step in run; values outside 0 to 5 fall to the default.
     */
    public final byte kind;

    public PlayerControlsUpdater(PlayerControls playerControls, byte kind) {
        this.kind = kind;
        this.controls = playerControls;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.controls.update();
                return;
            case 1:
                PlayerControls playerControls = this.controls;
                View progressView = playerControls.progressView;
                View minimalControls = playerControls.minimalControls;
                if (minimalControls != null) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the minimal controls keep
                    // their space while hidden.
                    minimalControls.setVisibility(playerControls.minimalMode ? 0 : 4);
                }
                if (progressView != null) {
                    int dimensionPixelSize = playerControls.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // Minimal mode drops the progress view's bottom margin to 0; otherwise the
                        // styled margin dimension is applied.
                        marginLayoutParams.bottomMargin = playerControls.minimalMode ? 0 : dimensionPixelSize;
                        progressView.setLayoutParams(marginLayoutParams);
                    }
                    if (progressView instanceof TimeBarView) {
                        TimeBarView timeBar = (TimeBarView) progressView;
                        Rect rect = timeBar.bounds;
                        ValueAnimator valueAnimator = timeBar.scaleAnimator;
                        // Each state cancels a running scale animation before setting the scrubber
                        // scale directly and invalidating the bar's bounds.
                        if (playerControls.minimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.forceHidden = true;
                            timeBar.scrubberScale = 0.0f;
                            timeBar.invalidate(rect);
                        } else {
                            // Outside minimal mode, uxState 1 shows the bar with scrubber scale 0,
                            // uxState 3 leaves the bar untouched, and any other value shows it at
                            // full scale 1.
                            byte uxState = playerControls.uxState;
                            if (uxState == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.forceHidden = false;
                                timeBar.scrubberScale = 0.0f;
                                timeBar.invalidate(rect);
                            } else if (uxState != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.forceHidden = false;
                                timeBar.scrubberScale = 1.0f;
                                timeBar.invalidate(rect);
                            }
                        }
                    }
                }
                for (View view : (ArrayList<View>) playerControls.bottomViews) {
                    // A bottom view turns invisible only in minimal mode and only when
                    // hidesInMinimalMode returns true; otherwise it is made visible.
                    view.setVisibility((!playerControls.minimalMode || !PlayerControls.hidesInMinimalMode(view)) ? 0 : 4);
                }
                return;
            case 2:
                PlayerControls manager = this.controls;
                ValueAnimator showAnimator = manager.overflowShowAnimator;
                View overflowButton = manager.overflowButton;
                View controlView = manager.controlView;
                ViewGroup overflowContainer = manager.overflowContainer;
                ViewGroup basicControls = manager.basicControls;
                // Without both containers, nothing is rearranged.
                if (basicControls == null || overflowContainer == null) {
                    return;
                }
                // Width left for controls inside the control view's horizontal padding.
                int availableWidth = (controlView.getWidth() - controlView.getPaddingLeft()) - controlView.getPaddingRight();
                // Bring every overflowed control back before measuring again.
                while (overflowContainer.getChildCount() > 1) {
                    // The overflow container's last child never moves. Each pass sends the child
                    // just before it to the front of the basic row, so A, B, C come back in the
                    // same order.
                    int moveIndex = overflowContainer.getChildCount() - 2;
                    View childAt = overflowContainer.getChildAt(moveIndex);
                    overflowContainer.removeViewAt(moveIndex);
                    basicControls.addView(childAt, 0);
                }
                if (overflowButton != null) {
                    // Visibility 8 is GONE, so the hidden overflow button takes no space while
                    // widths are summed.
                    overflowButton.setVisibility(8);
                }
                // The basic row's last child is left out of the sum and is never moved to the
                // overflow.
                int childLimit = basicControls.getChildCount() - 1;
                int requiredWidth = PlayerControls.widthWithMargins(manager.timeView);
                for (int i = 0; i < childLimit; i++) {
                    requiredWidth += PlayerControls.widthWithMargins(basicControls.getChildAt(i));
                }
                if (requiredWidth > availableWidth) {
                    if (overflowButton != null) {
                        overflowButton.setVisibility(0);
                        // The overflow button's own width counts once it is shown.
                        requiredWidth += PlayerControls.widthWithMargins(overflowButton);
                    }
                    // Move leading controls into the overflow until the rest fit.
                    ArrayList movedViews = new ArrayList();
                    // Example: with 500 available and 620 required including the button, removing
                    // widths 80 and then 60 leaves 480, so the first two controls move. If
                    // removing every child before the last is still not enough, all of them move.
                    for (int i2 = 0; i2 < childLimit; i2++) {
                        View childAt2 = basicControls.getChildAt(i2);
                        requiredWidth -= PlayerControls.widthWithMargins(childAt2);
                        movedViews.add(childAt2);
                        if (requiredWidth <= availableWidth) {
                            break;
                        }
                    }
                    if (!movedViews.isEmpty()) {
                        basicControls.removeViews(0, movedViews.size());
                        for (int i3 = 0; i3 < movedViews.size(); i3++) {
                            int insertIndex = overflowContainer.getChildCount() - 1;
                            // Each moved view is inserted just before the overflow container's
                            // last child, so the moved views keep their order.
                            overflowContainer.addView((View) movedViews.get(i3), insertIndex);
                        }
                        return;
                    }
                    return;
                }
                View extraControls = manager.extraControls;
                // When everything fits, the hide animation starts only if extraControls is visible
                // and the animation is not already started. The show animation is cancelled first.
                if (extraControls == null || extraControls.getVisibility() != 0 || manager.overflowHideAnimator.isStarted()) {
                    return;
                }
                showAnimator.cancel();
                manager.overflowHideAnimator.start();
                return;
            case 3:
                this.controls.hideAllAnimation.start();
                return;
            case 4:
                this.controls.hideProgressAnimation.start();
                return;
            case 5:
                this.controls.hideMainAnimation.start();
                // After the main hide animation starts, hideAction is scheduled with a delay of
                // 2000.
                this.controls.scheduleDelayed(2000L, this.controls.hideAction);
                return;
            default:
                // Kinds 6 and above, and negative kinds, set state 2.
                this.controls.updateState(2);
                return;
        }
    }
}
