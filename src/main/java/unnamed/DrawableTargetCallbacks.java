/*
 * Adapts animation lifecycle events to two optional callbacks. An animation start runs the first
 * constructor function and an animation end runs the second. A null function makes that event do
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;

public final class DrawableTargetCallbacks extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final Function0 onError;
    public final Function0 onSuccess;

    public DrawableTargetCallbacks(Function0 function0, Function0 function02) {
        this.onSuccess = function0;
        this.onError = function02;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Both handlers ignore the drawable argument.
        Function0 function0 = this.onError;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 function0 = this.onSuccess;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
