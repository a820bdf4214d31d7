/*
 * Runs per-frame animation callbacks. Adding the first callback to an empty list posts a frame
 * callback to the Choreographer held in provider. On API 33 and newer it also reads the current
 * animator duration scale and registers one listener for changes to it. Callbacks are kept in
 * insertion order without duplicates. isCurrentThread compares the caller's thread with the thread
 * of the Looper held in the same provider.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationHandler {
    public static final ThreadLocal threadInstance = new ThreadLocal();
    public final DelayedCallbackMap callbacks;
    public final ArrayList animationCallbacks;
    public final Clock postFrameRunnable;
    public final FrameRunnable vsyncRunnable;
    public final MultiRoleHolder2 provider;
    public boolean durationScaleChanged;
    public DurationScaleListenerHolder durationScaleListener;
    public float durationScale;

    public AnimationHandler(MultiRoleHolder2 provider) {
        this.callbacks = new DelayedCallbackMap(0);
        this.animationCallbacks = new ArrayList();
        this.postFrameRunnable = new Clock(this);
        this.vsyncRunnable = new FrameRunnable(this, (byte) 8);
        this.durationScaleChanged = false;
        this.durationScale = 1.0f;
        this.provider = provider;
    }

    public final void addCallback(AnimationFrameCallback callback) {
        ArrayList callbacks = this.animationCallbacks;
        // A frame callback is posted only when the list goes from empty to non-empty, so later
        // additions while callbacks are pending post nothing extra.
        if (callbacks.size() == 0) {
            ((Choreographer) this.provider.primary).postFrameCallback(new FrameCallbackAdapter(this.vsyncRunnable));
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                DurationScaleListenerHolder h = this.durationScaleListener;
                if (h == null) {
                    h = new DurationScaleListenerHolder(this);
                    this.durationScaleListener = h;
                }
                // The holder is created once and reused, and a listener is registered only while
                // the holder has none, so repeated first-adds keep a single registration with
                // ValueAnimator.
                if (h.listener == null) {
                    AnimatorDurationScaleListener listener = new AnimatorDurationScaleListener(h);
                    h.listener = listener;
                    ValueAnimator.registerDurationScaleChangeListener(listener);
                }
            }
        }
        // Adding the same callback twice leaves one entry, because contains compares by equals.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public final boolean isCurrentThread() {
        return Thread.currentThread() == ((Looper) this.provider.secondary).getThread();
    }
}
