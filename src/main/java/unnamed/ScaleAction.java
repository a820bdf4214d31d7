/*
 * One-argument action that ignores its argument and nudges a ScaleState: kind 0 drops the scale to
 * 1.1 only when it is exactly 1.2, any other kind sets 1.1 outright; both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAction implements Action1 {
   public final byte kind;
   public final ScaleState scaleState;

   public ScaleAction(ScaleState scaleState, byte kind) {
      this.kind = kind;
      this.scaleState = scaleState;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         if (this.scaleState.getScale() == 1.2F) {
            this.scaleState.setScale(1.1F);
         }

         return Unit.INSTANCE;
      default:
         this.scaleState.setScale(1.1F);
         return Unit.INSTANCE;
      }
   }
}
