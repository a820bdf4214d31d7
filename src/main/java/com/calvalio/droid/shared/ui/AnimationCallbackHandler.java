/*
 * Loops the animated vector drawable shown by a RealTimeSymbol: used as that drawable's animation
 * callback, each end posts a restart to the given handler.
 */
package com.calvalio.droid.shared.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

/** Starts the real-time symbol's animation again each time it ends, on the handler's thread, so it loops. */
public final class AnimationCallbackHandler extends Animatable2Compat.AnimationCallback {
    public final RealTimeSymbol view;
    public final Handler handler;

    public AnimationCallbackHandler(RealTimeSymbol view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // The restart is posted rather than run inside the end callback, so it runs on the
        // handler's thread once this callback has returned.
        this.handler.post(() -> {
            // Reads the view's current drawable, not the one that ended; anything that isn't an
            // AnimatedVectorDrawableCompat, null included, is left stopped.
            Drawable current = this.view.getDrawable();
            if (current instanceof AnimatedVectorDrawableCompat) {
                ((AnimatedVectorDrawableCompat) current).start();
            }
        });
    }
}
