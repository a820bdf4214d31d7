/*
 * Composable callback that renders the trip history sheet's content through its owner when
 * invoked.
 */
package unnamed;

import com.calvalio.droid.trip_history_bottom_sheet.TripHistoryBottomSheetContent;

import sydeto.java.src.TripHistoryBottomSheet;

import kotlin.Unit;

public final class TripHistoryCallback implements BinaryInvoker {
   public final byte mode;
   public final TripHistoryBottomSheetContent owner;
   public final TripHistoryBottomSheet sheet;

   /**
    * flags is never stored; mode is stored, but both branches make the same call.
    */
   public TripHistoryCallback(TripHistoryBottomSheetContent owner, TripHistoryBottomSheet sheet, int flags, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      TripHistoryBottomSheet sheet = this.sheet;
      TripHistoryBottomSheetContent owner = this.owner;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (mode) {
         case 0:
            owner.renderContent(sheet, composer, ComposeUtils2.spreadBits(1));
            break;
         default:
            owner.renderContent(sheet, composer, ComposeUtils2.spreadBits(1));
      }

      // Unit is returned whichever branch ran.
      return unit;
   }
}
