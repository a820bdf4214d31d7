/*
 * Table from PoweredByIconType ordinals to switch case numbers: INTERCOM maps to 1, FIN to 2, and
 * any other constant to 0. Each assignment catches NoSuchFieldError, so the table still builds if
 * the runtime enum lacks that constant.
 */
package unnamed;

import io.intercom.android.sdk.models.PoweredBy;

public abstract class PoweredByIconMap {
   public static final int[] $SwitchMap$io$intercom$android$sdk$models$PoweredBy$PoweredByIconType;

   static {
      // The table is sized from the enum present at runtime, so every ordinal has a slot.
      int[] ordinals = new int[PoweredBy.PoweredByIconType.values().length];
      try {
         ordinals[PoweredBy.PoweredByIconType.INTERCOM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[PoweredBy.PoweredByIconType.FIN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$intercom$android$sdk$models$PoweredBy$PoweredByIconType = ordinals;
   }
}
