package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs the callback on every global layout of the view while the view is attached; a view that
 * attaches again is observed again. dispose stops it for good (the effect's onDispose).
 */
public final class ViewStateObserver implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ValueSupplier onGlobalLayout;
    public boolean registered;

    public ViewStateObserver(View view, ValueSupplier onGlobalLayout) {
        this.view = view;
        this.onGlobalLayout = onGlobalLayout;
        view.addOnAttachStateChangeListener(this);
        register();
    }

    @Override
    public void onGlobalLayout() {
        this.onGlobalLayout.invoke();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        register();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        unregister();
    }

    public void dispose() {
        unregister();
        this.view.removeOnAttachStateChangeListener(this);
    }

    private void register() {
        if (this.registered || !this.view.isAttachedToWindow()) {
            return;
        }
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.registered = true;
    }

    private void unregister() {
        if (!this.registered) {
            return;
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.registered = false;
    }
}
