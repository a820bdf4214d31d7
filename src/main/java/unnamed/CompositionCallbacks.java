package unnamed;

/**
 * Remember-callback adapter for a composition: being remembered does nothing, while forgetting and
 * abandoning both call the same method w on the held composition.
 */
public final class CompositionCallbacks implements RememberCallbacks {
   public final androidx.compose.runtime.a composition;

   public CompositionCallbacks(androidx.compose.runtime.a composition) {
      this.composition = composition;
   }

   @Override
   public final void onRemembered() {
   }

   @Override
   public final void onForgotten() {
      this.composition.w();
   }

   @Override
   public final void onAbandoned() {
      this.composition.w();
   }
}
