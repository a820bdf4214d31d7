/*
 * Bridges the platform Animatable2 callback to an AnimationListener: each start or end event for a
 * drawable goes straight to the listener's onStart or onEnd with the same drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
   public final AnimationListener listener;

   public AnimationCallbackAdapter(AnimationListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      this.listener.onEnd(drawable);
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      this.listener.onStart(drawable);
   }
}
