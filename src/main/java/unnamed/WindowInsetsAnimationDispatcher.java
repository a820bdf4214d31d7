/*
 * Walks a view tree to deliver window-insets animation events to callbacks stored as view tags.
 * Each dispatch method finds the view's callback through getCallback and runs the matching phase:
 * prepare, start, apply insets or end. It then recurses depth first into ViewGroup children in
 * index order. A callback whose dispatchMode is 0 cuts off its subtree, except in dispatchStart,
 * where it only suppresses onStart below it while recursion continues.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.calvalio.droid.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends WindowInsetsAnimationBase {

    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DispatchMode defaultDispatchMode = new DispatchMode((byte) 0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public WindowInsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    /**
     * The view's own callback gets onPrepare before any child, and children are visited only if
     * that callback lets dispatch continue.
     */
    public static void dispatchPrepare(View view, AnimationBounds bounds) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onPrepare(bounds);
            // A dispatch mode of 0 stops the dispatch to the children.
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if ((view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), bounds);
            }
        }
    }

    public static void dispatchStart(View view, AnimationBounds bounds, WindowInsetsValue insets, boolean stopDispatch) {
        final InsetsAnimationCallback callback = getCallback(view);
        int i = 0;
        if (callback != null) {
            // Insets are recorded on every callback in the subtree, even where onStart is
            // suppressed.
            callback.dispatchedInsets = insets;
            // stopDispatch arrives true below an ancestor whose mode was 0, and once true it stays
            // true for the rest of that branch; siblings all receive the same value.
            if (!stopDispatch) {
                callback.onStart(bounds);
                if (callback.dispatchMode == 0) {
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if ((view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), bounds, insets, stopDispatch);
            }
        }
    }

    public static void dispatchApplyInsets(View view, WindowInsetsValue insets, List runningAnimations) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            // A callback may replace the insets, and its result is what its children receive.
            insets = callback.onApplyInsets(insets, runningAnimations);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchApplyInsets(viewGroup.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    public static void dispatchEnd(View view, AnimationBounds bounds, AnimationCompat animationSource) {
        final InsetsAnimationCallback callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(bounds, animationSource);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), bounds, animationSource);
            }
        }
    }

    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        // Views tagged with tag_on_apply_window_listener get the insets back unchanged; others run
        // their own onApplyWindowInsets.
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static InsetsAnimationCallback getCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        // Any other tag, or none, yields null; that view is then skipped, but the dispatch methods
        // still visit its children.
        if (tag instanceof InsetsAnimationTag) {
            return ((InsetsAnimationTag) tag).callback;
        }
        return null;
    }
}
