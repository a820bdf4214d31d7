/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_START to 1, ON_STOP to 2, ON_DESTROY to
 * 3, and every other event to 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] ordinals = new int[Lifecycle.Event.values().length];
      // Each lookup is guarded, so a constant missing at run time leaves its slot at 0 instead of
      // failing class initialisation.
      try {
         ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
   }
}
