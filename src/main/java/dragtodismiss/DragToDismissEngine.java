package dragtodismiss;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a drag-to-dismiss layout: moves its movable views down as the content is pulled, shows
 * the overlay once the pull passes the dismiss distance, and on release either dismisses or puts
 * the views back. The owner (the layout, a View) hears the overlay calls; the listener set by a
 * screen hears the gesture.
 */
public class DragToDismissEngine {
    private static final float DEFAULT_DISMISS_FRACTION = 0.25f;

    private final DragToDismissListener owner;
    private final float dismissFraction;
    private DragToDismissListener listener;
    private boolean dragToDismissEnabled = true;
    private int overlayId = View.NO_ID;
    private List<Integer> customOverlayViewIds = new ArrayList<>();
    private List<Integer> movableViewIds = new ArrayList<>();
    private int height;
    /** How far the content is pulled down, in pixels; 0 when at rest. */
    private float offset;
    private boolean dragging;
    private boolean overlayShown;

    /**
     * The attributes are read here, since the caller recycles them right after: index 1 of
     * Styleable.DragToDismissLayout is the dismiss distance as a fraction of the height.
     */
    public DragToDismissEngine(DragToDismissListener owner, Context context, TypedArray attributes) {
        this.owner = owner;
        this.dismissFraction = attributes.getFloat(1, DEFAULT_DISMISS_FRACTION);
    }

    public boolean getDragToDismissEnabled() {
        return dragToDismissEnabled;
    }

    public void setDragToDismissEnabled(boolean enabled) {
        this.dragToDismissEnabled = enabled;
        if (!enabled && offset > 0) {
            restore();
        }
    }

    public int getOverlayId() {
        return overlayId;
    }

    public void setOverlayId(int overlayId) {
        this.overlayId = overlayId;
    }

    public void setListener(DragToDismissListener listener) {
        this.listener = listener;
    }

    public void setupCustomOverlayViewIds(ArrayList<Integer> ids) {
        this.customOverlayViewIds = new ArrayList<>(ids);
    }

    public void setupMovableViewIds(ArrayList<Integer> ids) {
        this.movableViewIds = new ArrayList<>(ids);
    }

    public void onSizeChanged(int height) {
        this.height = height;
    }

    public void startDrag() {
        if (!dragToDismissEnabled || dragging) {
            return;
        }
        dragging = true;
        if (listener != null) {
            listener.onDragStarted();
        }
    }

    /**
     * Moves the content by dy: a negative dy pulls it down (the finger went down), a positive one
     * pushes it back up, never above its resting place.
     */
    public void dragBy(float dy) {
        if (!dragToDismissEnabled || !dragging) {
            return;
        }
        setOffset(Math.max(0f, offset - dy));
        if (listener != null) {
            listener.onDragMoved();
        }
    }

    public void endDrag() {
        if (!dragging) {
            return;
        }
        dragging = false;
        if (offset > 0 && offset >= dismissDistance()) {
            dismiss();
        } else {
            restore();
        }
        if (listener != null) {
            listener.onDragEnded();
        }
    }

    public void dismiss() {
        dragging = false;
        owner.onDismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public void resetPosition() {
        setOffset(0f);
    }

    /**
     * Before a child scrolls: while the content is pulled down, scrolling up first takes it back.
     */
    public void onPreScroll(int dy, int[] consumed) {
        if (dragging && dy > 0 && offset > 0) {
            int taken = (int) Math.min(dy, Math.ceil(offset));
            dragBy(taken);
            consumed[1] = taken;
        }
    }

    /**
     * After a child scrolled: what it could not scroll down at its top pulls the content.
     */
    public void onScroll(int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            startDrag();
            dragBy(dyUnconsumed);
        }
    }

    public boolean onStartNestedScroll(int nestedScrollAxes) {
        return dragToDismissEnabled && (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    public void onStopNestedScroll() {
        endDrag();
    }

    private float dismissDistance() {
        return height * dismissFraction;
    }

    private void restore() {
        dragging = false;
        setOffset(0f);
        if (listener != null) {
            listener.onRestored();
        }
    }

    private void setOffset(float newOffset) {
        offset = newOffset;
        View root = owner instanceof View ? (View) owner : null;
        if (root != null) {
            for (int id : movableViewIds) {
                View view = root.findViewById(id);
                if (view != null) {
                    view.setTranslationY(offset);
                }
            }
        }
        boolean showOverlay = offset > 0 && offset >= dismissDistance();
        if (showOverlay != overlayShown) {
            overlayShown = showOverlay;
            if (root != null) {
                for (int id : customOverlayViewIds) {
                    View view = root.findViewById(id);
                    if (view != null && id != overlayId) {
                        view.setVisibility(showOverlay ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }
            if (showOverlay) {
                owner.onShowOverlay();
            } else {
                owner.onHideOverlay();
            }
        }
    }
}
