/*
 * Maps each OverrideCompatibilityInfo.Result ordinal to a switch case number: OVERRIDABLE gets 1
 * and every other constant stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public abstract class OverrideResultMapping {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result;

   static {
      int[] ordinals = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];
      // A NoSuchFieldError, raised if OVERRIDABLE is absent at run time, is ignored and leaves
      // that entry at 0.
      try {
         ordinals[OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result = ordinals;
   }

}
