/*
 * Maps each EnterExitState constant's ordinal to a fixed case number, 1 for Visible, 2 for
 * PreEnter and 3 for PostExit, so switches can branch on stable numbers.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateMapping {
   public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

   static {
      int[] ordinals = new int[EnterExitState.values().length];
      // Each lookup is guarded on its own, so a constant missing at run time leaves its slot at 0
      // while the others are still filled.
      try {
         ordinals[EnterExitState.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EnterExitState.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EnterExitState.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$animation$EnterExitState = ordinals;
   }
}
