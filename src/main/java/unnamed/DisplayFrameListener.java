/*
 * Abstract display listener that holds a Choreographer and a DisplayManager and leaves callback
 * registration to subclasses; display add and remove events are final no-ops.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayFrameListener implements DisplayManager.DisplayListener {
   /**
    * Both timestamps are volatile, so a write on one thread is visible to reads on another.
    */
   public volatile long lastDisplayChangeTimeNanos;
   public volatile long lastFrameTimeNanos;
   public final Choreographer choreographer;
   public final DisplayManager displayManager;

   @Override
   public final void onDisplayAdded(int displayId) {
   }

   @Override
   public final void onDisplayRemoved(int displayId) {
   }

   public abstract void registerCallbacks();

   public abstract void unregisterCallbacks();

   public DisplayFrameListener(Choreographer choreographer, DisplayManager displayManager) {
      super();
      this.choreographer = choreographer;
      this.displayManager = displayManager;
      // Both timestamps start at Long.MIN_VALUE + 1.
      this.lastFrameTimeNanos = -9223372036854775807L;
      this.lastDisplayChangeTimeNanos = -9223372036854775807L;
   }
}
