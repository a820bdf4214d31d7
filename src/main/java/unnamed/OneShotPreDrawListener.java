/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. runOnPreDraw
 * adds the listener both for pre-draw and for attach-state changes; on detach the listener
 * unregisters from both without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    public final Runnable action;
    public ViewTreeObserver observer;

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.anchorView = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void runOnPreDraw(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
        } else {
            Logger4.reportNullPointer("view == null");
        }
    }

    @Override
    public final boolean onPreDraw() {
        // A ViewTreeObserver can stop being alive, so in that case removal goes through the view's
        // current observer instead of the stored one.
        boolean isAlive = this.observer.isAlive();
        View view = this.anchorView;
        if (isAlive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets this draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Refreshes the stored observer after the view is attached again.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        boolean isAlive = this.observer.isAlive();
        View view2 = this.anchorView;
        if (isAlive) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
