package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.attrs.Styleable;
import com.calvalio.droid.shared.util.ColorUtils;

/**
 * {@link CoordinatorLayout} that supports dragging content down to dismiss.
 */
public class DragToDismissCoordinatorLayout extends CoordinatorLayout {
    /**
     * Interface for callbacks when drag states change.
     */
    public interface DragListener {
        /**
         * Called when the drag is released past the dismiss threshold.
         */
        void onDismiss();

        /**
         * Called when the drag reaches the dismiss threshold.
         */
        void onThresholdReached();

        /**
         * Called when the drag falls back below the dismiss threshold.
         */
        void onThresholdLost();

        /**
         * Called on each drag movement.
         */
        void onDragMoved();
    }

    /**
     * Scales the damped offset. With maxDismissHeight 300 and a 300 px drag: 300 * log10(2) * 0.85
     * ≈ 77 px of movement.
     */
    protected static final float DEFAULT_DRAG_FACTOR = 0.85f;
    protected static final long DISMISS_ANIMATION_DURATION = 200L;

    // Maximum view drag factors
    protected float dragFactor = DEFAULT_DRAG_FACTOR;
    // Maximum height of the view drag.
    protected float maxDismissHeight;
    // Whether or not the view is being dragged
    protected boolean dragging;
    // Current offset of the drag
    protected int dragOffset;
    // Container for the views.
    protected ViewGroup container;
    // Current base color of the background view.
    protected int baseColor;
    /**
     * Alpha ceiling, 0 to 255, reached by a translucent base color at full drag progress.
     */
    protected int maxAlpha;

    protected View backgroundView;
    protected boolean enabled = true;
    /** Sets the background transparency changing */
    protected boolean backgroundFadeEnabled = true;

    protected DragListener dragListener;

    private RecyclerView recyclerView;
    private ListView listView;
    /**
     * -1 means no touch start has been recorded yet.
     */
    private float touchStartY = -1;
    private float additionalDismissBottomMargin;
    private boolean thresholdReached;
    private int initialOffset = -1;
    /** Dismiss title is black if true and white if false */
    private boolean dismissTitleBlack = false;
    private TextView dismissText;
    private View[] offsetViews;

    // Constructors
    public DragToDismissCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Read custom attributes.
     *
     * @param context the context
     * @param attrs   the view's attributes
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributeArray = context
                    .obtainStyledAttributes(attrs, Styleable.DragToDismissCoordinatorLayout);
            // Only read when attributes exist. Otherwise maxDismissHeight stays 0, so the damped
            // offset is 0 and any downward drag counts as past the threshold.
            maxDismissHeight = attributeArray.getDimension(1,
                    getResources().getDimensionPixelSize(R.dimen.max_dismiss_height));
            baseColor = attributeArray.getColor(0, 0x0);
            attributeArray.recycle();
        }
        thresholdReached = false;
        additionalDismissBottomMargin = getResources()
                .getDimensionPixelSize(R.dimen.search_overlay_offset) * 2;
        maxAlpha = 255;
    }

    /**
     * Decide whether the touch event starts a drag.
     *
     * @param event the motion event
     * @return if the event is intercepted
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Touches are handled here only while enabled, and only if a drag is already running or
        // the container has a first child. Everything else goes straight to the superclass.
        if (enabled && (this.dragging || (container != null && container.getChildAt(0) != null))) {
            int action = event.getActionMasked();
            boolean intercept = this.shouldIntercept(event);
            if (intercept) {
                this.dragging = true;
                return true;
            }

            // Clear drag states.
            resetDragState();

            // Only the first DOWN without a recorded start sets the origin that later MOVE offsets
            // are measured from.
            if (action == MotionEvent.ACTION_DOWN && touchStartY == -1) {
                // Remember where the touch started.
                touchStartY = event.getY();
                initialOffset = getInitialOffset();
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    private int getInitialOffset() {
        if (recyclerView != null) {
            return recyclerView.computeHorizontalScrollOffset();
        } else if (listView != null && listView.getChildAt(0) != null) {
            // Reached when recyclerView is null and listView has a first child.
            return listView.getChildAt(0).getTop();
        } else {
            return -1;
        }
    }

    private boolean shouldIntercept(MotionEvent event) {
        event.getActionMasked();
        return false;
    }

    /**
     * Drag the views while dragging.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Outside a drag, touches get the normal CoordinatorLayout handling.
        if (!dragging || !enabled || event == null) {
            return superOnTouchEvent(event);
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (container == null) {
                return false;
            }

            // Raw pixels from the touch start. Positive means a downward drag.
            dragOffset = (int) (event.getY() - touchStartY);
            // Skipped when no listener is set, for example after a dismiss released it.
            if (dragListener != null) {
                dragListener.onDragMoved();
            }
            applyDragOffset(getDampedOffset(dragOffset), dragOffset);
        } else {
            // On release or cancel, the background returns to the base color and the hint is
            // cleared before the outcome is decided.
            if (backgroundFadeEnabled && backgroundView != null) {
                backgroundView.setBackgroundColor(baseColor);
                removeDismissText();
            }
            // If the drag reaches the threshold, dismiss.
            if (dragOffset >= maxDismissHeight) {
                dismiss();
            } else {
                animateBack();
            }
            // Clear drag states.
            resetDragState();
        }
        return true;
    }

    protected boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Get the offset drag amount.
     *
     * @param offset Amount to dampen.
     * @return Dampened drag amount.
     */
    protected float getDampedOffset(int offset) {
        // Logarithmic damping. A drag of 9 times maxDismissHeight gives log10(10) = 1, so movement
        // caps out slowly. abs() makes upward drags move the view by a positive amount too.
        float dampingFactor = maxDismissHeight > 0
                ? (float) Math.log10(Math.abs(offset) / maxDismissHeight + 1)
                : 1;
        return maxDismissHeight * dampingFactor * dragFactor;
    }

    public void setDismissTitleBlack(boolean black) {
        dismissTitleBlack = black;
    }

    /**
     * Increment the views to apply the drag offset.
     * <p>
     * Before calling this, please wire up the target views with {@link
     * #setDragTarget(ViewGroup, RecyclerView)}.
     *
     * @param y          Offset to move views by.
     * @param dragAmount Drag amount before dampening.
     */
    protected void applyDragOffset(float y, int dragAmount) {
        if (recyclerView != null) {
            // The container itself is translated. A direct child is positioned with setY inside
            // the container. Deeper nesting moves the RecyclerView's parent instead.
            if (recyclerView == container) {
                // The RecyclerView being touched is the container.
                recyclerView.setTranslationY(y);
            } else if (recyclerView.getParent() == container) {
                // An immediate child of the container is being touched.
                recyclerView.setY(y);
            } else {
                // The RecyclerView is the last element in a set of nested viewgroups.
                ((View) recyclerView.getParent()).setY(y);
            }
        } else if (listView != null) {
            if (listView == container) {
                // THe ListView being touched is the container.
                listView.setTranslationY(y);
            } else if (listView.getParent() == container) {
                // An immediate child of the container is being touched.
                listView.setY(y);
            } else {
                // The ListView is the last element in a set of nested ViewGroups.
                ((View) listView.getParent()).setY(y);
            }
        }

        if (offsetViews != null) {
            for (View view : offsetViews) {
                if (view.getVisibility() != View.GONE) {
                    // Each offset view's tag must hold a Float base translation. The cast fails on
                    // a missing or other-typed tag.
                    view.setTranslationY(y + (float) view.getTag());
                }
            }
        }

        // Update background.
        dispatchDragProgress(y, dragAmount);
    }

    /**
     * Update views in response to drag progress.
     *
     * The view target state must be defined before calling this method.
     * See {@link #setDragTarget(ViewGroup, RecyclerView)}
     */
    private void dispatchDragProgress(float offset, int dragAmount) {
        // Change background color/image to reflect drag progress.
        if (backgroundFadeEnabled && backgroundView != null) {
            backgroundView.setBackgroundColor(computeBackgroundColor(offset));
        }
        // Remove, create, or update the "Dismiss" text.
        if (backgroundFadeEnabled || dismissTitleBlack) {
            updateDismissHint(offset, dragAmount);
        }

        // Manage threshold toggle events.
        float progress = (float) dragAmount / maxDismissHeight;
        if (!thresholdReached && progress >= 1) {
            thresholdReached = true;
            if (dragListener != null) {
                dragListener.onThresholdReached();
            }
        } else if (thresholdReached && progress < 0.8f) {
            thresholdReached = false;
            if (dragListener != null) {
                dragListener.onThresholdLost();
            }
        }
    }

    /**
     * Get the target value for the background view.
     *
     * @param offset Drag amount.
     * @return Background value as a color integer.
     */
    protected int computeBackgroundColor(float offset) {
        // Uses the damped offset, clamped to 1. Opaque colors are blended, while translucent ones
        // interpolate alpha. With base alpha 55, maxAlpha 255 and factor 0.5, alpha is 155.
        float factor = Math.min(1, offset / maxDismissHeight);
        if (ColorUtils.isOpaque(baseColor)) {
            return ColorUtils.blend(baseColor, factor);
        } else {
            int baseAlpha = Color.alpha(baseColor);
            return ColorUtils.setAlpha((int) ((maxAlpha - baseAlpha) * factor + baseAlpha), baseColor);
        }
    }

    /**
     * Show hint the user can dismiss by dragging.
     *
     * @param dragDistance Drag amount before dampening.
     */
    private void updateDismissHint(float offset, int dragDistance) {
        // The hint appears from 80% of the undamped threshold distance.
        float dragProgress = dragDistance / maxDismissHeight;
        if (dragProgress >= 0.8f) {
            int progressPercent = getProgressPercent(dragProgress);
            showDismissText(offset, progressPercent);
        } else {
            removeDismissText();
        }
    }

    public void setAdditionalDismissBottomMargin(float margin) {
        additionalDismissBottomMargin = margin;
    }

    /**
     * Remove and destroy the "Dismiss" text.
     */
    protected synchronized void removeDismissText() {
        if (backgroundFadeEnabled && dismissText != null) {
            // clear() empties the whole overlay, not only the hint text.
            getOverlay().clear();
            dismissText = null;
        }
    }

    /**
     * Create, add, update, and home the "Dismiss" text.
     *
     * @param alphaPercent Percentage, from 0 to 100, at which to alpha the "Dismiss" text.
     */
    protected synchronized void showDismissText(float offset, int alphaPercent) {
        if (!backgroundFadeEnabled && !dismissTitleBlack) {
            return;
        }

        ViewGroupOverlay overlay = getOverlay();

        // The TextView is built once per appearance and then reused until it is removed.
        if (dismissText == null) {
            dismissText = new TextView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dismissText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            dismissText.setLayoutParams(layoutParams);
            dismissText.setText(R.string.dismiss);
            dismissText.setAllCaps(true);
            dismissText.setTypeface(Typeface.DEFAULT_BOLD);
            dismissText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.medium));
        }

        if (dismissTitleBlack) {
            dismissText.setTextColor(ColorUtils.setAlphaPercent(alphaPercent, ContextCompat.getColor(getContext(), R.color.dark)));
        } else {
            // Set text color (opacity) according to the progress
            dismissText.setTextColor(ColorUtils.setAlphaPercent(alphaPercent, 0xFFFFFFFF));
        }

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The size of the TextView must be known for the position to be centered properly.
        dismissText.measure(
                MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, MeasureSpec.AT_MOST)
        );
        // Bounds span the full display width, from just above the dragged content down to the
        // display bottom. Bottom gravity places the text within that box.
        dismissText.layout(0, (int) (offset + container.getY() - additionalDismissBottomMargin),
                displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Removing first keeps exactly one copy in the overlay across repeated calls.
        overlay.remove(dismissText);
        overlay.add(dismissText);
    }

    /**
     * Get the percentage, from 0 to 100, at which the "Dismiss" text should be alphaed.
     *
     * @param dragFactor Distance, depending on threshold, to determine how far the user must drag.
     * @return Percentage, from 0 to 100, to alpha.
     */
    protected int getProgressPercent(float dragFactor) {
        if (dragFactor >= 1) {
            return 100;
        } else if (dragFactor <= 0.8f) {
            return 0;
        } else {
            // Maps progress 0.8 to 1.0 onto 0 to 100. For example, 0.9 gives 50.
            return Math.round((100 * (dragFactor - 0.8f) / 0.2f));
        }
    }

    /**
     * Animate the targets back to its starting point.
     */
    protected void animateBack() {
        if (recyclerView != null) {
            if (recyclerView == container) {
                // The RecyclerView is the container.
                recyclerView.animate().setDuration(DISMISS_ANIMATION_DURATION).translationY(0);
            } else if (recyclerView.getParent() == container) {
                // The RecyclerView is an immediate child of the container.
                recyclerView.animate().setDuration(DISMISS_ANIMATION_DURATION).y(0);
            } else {
                // The RecyclerView is nested within the container.
                ((View) recyclerView.getParent()).animate()
                        .setDuration(DISMISS_ANIMATION_DURATION)
                        .y(0);
            }
        } else if (listView != null) {
            if (listView == container) {
                // The ListView is the container.
                listView.animate().setDuration(DISMISS_ANIMATION_DURATION).translationY(0);
            } else if (listView.getParent() == container) {
                // The ListView is an immediate child of the container.
                listView.animate().setDuration(DISMISS_ANIMATION_DURATION).y(0);
            } else {
                // The listView is nested within the container.
                ((View) listView.getParent()).animate().setDuration(DISMISS_ANIMATION_DURATION).y(
                        0);
            }
        }

        if (offsetViews != null) {
            for (View view : offsetViews) {
                if (view.getVisibility() != View.GONE) {
                    view.animate()
                            .setDuration(DISMISS_ANIMATION_DURATION)
                            .translationY(0 + (float) view.getTag());
                }
            }
        }
    }

    /**
     * Notify the listener of the dismissal and release it, or animate back when there is
     * no listener or no drag.
     */
    protected synchronized void dismiss() {
        // The listener is dropped after onDismiss, so it fires at most once until a new listener
        // is set.
        if (dragListener != null && dragging) {
            dragListener.onDismiss();
            dragListener = null;
        } else {
            animateBack();
        }
    }

    /**
     * Set the target views for dragging.
     *
     * @param container    layout to be dragged and used for background
     * @param recyclerView contained recyclerView
     */
    public void setDragTarget(ViewGroup container, RecyclerView recyclerView) {
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * Set the target basics for dragging.
     *
     * @param backgroundView View to update for the background.
     * @param baseColor int res the base color to reference fading to/from.
     * @param maxAlpha int the intended maximum alpha of the color
     */
    public void setBackgroundView(View backgroundView, int baseColor, int maxAlpha) {
        this.backgroundView = backgroundView;
        // Setting a background view always re-enables fading, even if it was turned off before.
        this.backgroundFadeEnabled = true;
        this.maxAlpha = maxAlpha;
        // Here baseColor is a color resource id that gets resolved. setBaseColor takes a color int
        // instead.
        this.baseColor = ContextCompat.getColor(getContext(), baseColor);
    }

    /**
     * Set a listener for when drag states change.
     */
    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    // Optional configuration methods
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public void setMaxAlphaForTransparency(int maxAlpha) {
        this.maxAlpha = maxAlpha;
    }

    public void setAdditionalDismissBottomMargin(int additionalDismissBottomMargin) {
        this.additionalDismissBottomMargin = additionalDismissBottomMargin;
    }

    /**
     * Reset the drag states.
     */
    @Override
    public void onDetachedFromWindow() {
        // Clears any half-finished drag so a reattached view does not resume it.
        resetDragState();
        super.onDetachedFromWindow();
    }

    private void resetDragState() {
        dragging = false;
        touchStartY = -1;
        initialOffset = -1;
    }

    /**
     * Only accept vertical nested scrolls.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted. Horizontal-only scrolls are declined.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

}
