package unnamed;

import android.view.View;

/**
 * Attach state listener.
 * Mode 0 posts work once the view is attached; mode 1 requests insets on first attach and stops listening.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte mode;

    /**
     * The no-arg constructor gives mode 1, and the AttachOwner constructor gives mode 0.
     */
    public AttachStateListener() {
        this.mode = (byte) 1;
    }

    private final void handleAttach(View view) {}

    private final void handleDetach(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            // Mode 0 stays registered, so every later attach posts another AttachRunnable.
            case 0 -> view.post(new AttachRunnable(this, view));
            default -> {
                // Removing itself first makes the inset request happen on one attach only.
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // No-op
    }

    public AttachStateListener(AttachOwner owner) {
        this.mode = (byte) 0;
    }
}
