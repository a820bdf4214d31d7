/*
 * Adapts android.transition framework transitions to a fragment-transition interface in which
 * transitions travel as plain Objects and are cast to Transition. Static helpers gather the views
 * that have a transition name from a view tree and compute a view's rectangle on screen; s feeds
 * that rectangle into an epicenter callback. Instance methods add targets and listeners, start a
 * delayed transition on a scene root, and clone transitions or wrap them in a TransitionSet.
 * Several instance methods are empty or return fixed values, and subclasses supply five abstract
 * methods that take transitions and view lists.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

public abstract class mc4 {
    public static void f(List skip, View targets) {
        // size marks how many views were in skip before this call; only those earlier entries are
        // checked for duplicates, while the scan below starts at size.
        int size = skip.size();
        for (int i = 0; i < size; i++) {
            if (skip.get(i) == targets) {
                return;
            }
        }
        WeakHashMap weakHashMap = a8c.a;
        // A view without a transition name is not added; since the scan then finds no new entries,
        // its children are never visited.
        if (targets.getTransitionName() != null) {
            skip.add(targets);
        }
        // Walk every newly added view and collect its named children, skipping views captured before this call
        for (int index = size; index < skip.size(); index++) {
            View captured = (View) skip.get(index);
            if (captured instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) captured;
                int childCount = group.getChildCount();
                for (int startIndex = 0; startIndex < childCount; startIndex++) {
                    View child = group.getChildAt(startIndex);
                    boolean alreadyCaptured = false;
                    for (int j = 0; j < size; j++) {
                        if (skip.get(j) == child) {
                            alreadyCaptured = true;
                            break;
                        }
                    }
                    if (!alreadyCaptured && child.getTransitionName() != null) {
                        skip.add(child);
                    }
                }
            }
        }
    }

    /**
     * Maps the view's bounds through its own matrix and position, then through each ancestor's
     * scroll, matrix and position up to the root, and finally adds the root view's screen
     * location. A view that is not attached to a window leaves sharedElement unchanged.
     */
    public static void j(View onScreenRect, Rect sharedElement) {
        if (!onScreenRect.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, onScreenRect.getWidth(), onScreenRect.getHeight());
        onScreenRect.getMatrix().mapRect(rectF);
        rectF.offset(onScreenRect.getLeft(), onScreenRect.getTop());
        View parentView;
        for (ViewParent parent = onScreenRect.getParent(); parent instanceof View; parent = parentView.getParent()) {
            parentView = (View) parent;
            // Scroll is undone before the parent's matrix is applied; for example, a child edge at
            // 100 in a parent scrolled by 40 sits at 60 before the parent's own top is added.
            rectF.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(rectF);
            rectF.offset(parentView.getLeft(), parentView.getTop());
        }
        int[] array = new int[2];
        onScreenRect.getRootView().getLocationOnScreen(array);
        rectF.offset(array[0], array[1]);
        // Each edge is rounded separately, so 10.5 becomes 11 and 10.4 becomes 10.
        sharedElement.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public static boolean k(List list) {
        return list == null || list.isEmpty();
    }

    public void a(View view, Object transition) {
        ((Transition) transition).addTarget(view);
    }

    public void c(Object transition) {
    }

    public void d(Object transition, jq1 signal) {
    }

    /**
     * The framework records the current state of sceneRoot now and animates the changes made
     * before the next frame with this transition.
     */
    public void e(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    /**
     * Only framework Transition objects are accepted; any other object returns false.
     */
    public boolean g(Object transition) {
        return transition instanceof Transition;
    }

    /**
     * Returns a clone, so the caller can change it without affecting the source; null gives null.
     */
    public Object h(Object transition) {
        if (transition != null) {
            return ((Transition) transition).clone();
        }
        return null;
    }

    public Object i(ViewGroup scene, Object transition) {
        return null;
    }

    /**
     * Always returns false, whatever a0.K(4) reports.
     */
    public boolean l() {
        androidx.fragment.app.a0.K(4);
        return false;
    }

    /**
     * Always returns false; the result of toString is discarded.
     */
    public boolean m(Object transition) {
        if (androidx.fragment.app.a0.K(2)) {
            Objects.toString(transition);
        }
        return false;
    }

    /**
     * A null fromTransition is left out; otherwise it is added before toTransition.
     */
    public Object o(Object fromTransition, Object toTransition) {
        TransitionSet transitionSet = new TransitionSet();
        if (fromTransition != null) {
            transitionSet.addTransition((Transition) fromTransition);
        }
        transitionSet.addTransition((Transition) toTransition);
        return transitionSet;
    }

    public void p(Object transition, View sharedElement, ArrayList transitioningViews) {
        ((Transition) transition).addListener(new ic4(sharedElement, transitioningViews));
    }

    public void r(Object transition, float progress) {
    }

    /**
     * A null view leaves the transition's epicenter as it was; otherwise j computes the view's
     * screen rectangle now and it is handed to an hc4 callback.
     */
    public void s(View view, Object transition) {
        if (view != null) {
            Transition epicenterTransition = (Transition) transition;
            Rect epicenter = new Rect();
            j(view, epicenter);
            epicenterTransition.setEpicenterCallback(new hc4(epicenter, (byte) 0));
        }
    }

    public void t(Object transition, Rect epicenter) {
        ((Transition) transition).setEpicenterCallback(new hc4(epicenter, (byte) 1));
    }

    /**
     * fragment and signal are not used here; onComplete is handed to a kc4 listener added to the
     * transition.
     */
    public void u(androidx.fragment.app.p fragment, Object transition, ha1 signal, Runnable onComplete) {
        ((Transition) transition).addListener(new kc4(onComplete));
    }

    /**
     * onComplete runs at once and is cast to yu2, so any other Runnable type throws
     * ClassCastException.
     */
    public void v(Object transition, ha1 signal, tf2 cancelRunnable, Runnable onComplete) {
        ((yu2) onComplete).run();
    }

    /**
     * Wraps a single transition in a new TransitionSet; null gives null.
     */
    public Object y(Object transition) {
        if (transition == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    public abstract void b(Object transition, ArrayList views);

    public abstract Object n(Object transition1, Object transition2, Object transition3);

    public abstract void q(Object transition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews);

    public abstract void w(Object transition, View nonExistentView, ArrayList sharedViews);

    public abstract void x(Object transition, ArrayList oldTargets, ArrayList newTargets);
}
