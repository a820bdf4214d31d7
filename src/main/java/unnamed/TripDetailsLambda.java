package unnamed;

import kotlin.Unit;

/**
 * Cases 0 and the default make the same call (the GO instruction cards pager's restart: active, cards, pager state, action, modifier); case 29 composes a trip history stats cards row again.
 */
public final class TripDetailsLambda implements BinaryInvoker {
   public final byte caseId;
   public final com.calvalio.droid.trip_details.ui.GoInstructionPagerState actions;
   public final Action1 onClick;
   public final Modifier3 sheetState;
   public final kotlinx.collections.immutable.PersistentList state;
   public final boolean expanded;
   public final int flags;
   // The stats cards row that case 29 composes again (its restart block).
   public sydeto.java.src.TripHistoryStatsCardsRow row;

   public TripDetailsLambda(boolean expanded, kotlinx.collections.immutable.PersistentList state, com.calvalio.droid.trip_details.ui.GoInstructionPagerState actions, Action1 onClick, Modifier3 sheetState, int flags, byte caseId) {
      this.caseId = caseId;
      this.expanded = expanded;
      this.state = state;
      this.actions = actions;
      this.onClick = onClick;
      this.sheetState = sheetState;
      this.flags = flags;
   }

   public TripDetailsLambda(sydeto.java.src.TripHistoryStatsCardsRow row, Action1 onAction, boolean darkMode, Modifier3 modifier, int flags, byte caseId) {
      this(darkMode, null, null, onAction, modifier, flags, caseId);
      this.row = row;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte caseId = this.caseId;
      Unit done = Unit.INSTANCE;
      int flags = this.flags;
      switch (caseId) {
         case 0: {
            ComposeContext composer = (ComposeContext)composerArg;
            // Bit 0 is always set before the flags are spread, and the changed argument passed in
            // is not used.
            int updated = ComposeUtils2.spreadBits(flags | 1);
            // Renders the instruction cards pager again with the captured arguments.
            com.calvalio.droid.trip_details.TripDetailsComposables.BigInstructionCardsPager(this.expanded, this.state, this.actions, this.onClick, this.sheetState, composer, updated);
            return done;
         }
         case 29: {
            // The stats cards row's restart block: darkMode rides in expanded, the modifier in sheetState.
            int updated = ComposeUtils2.updateChangedFlags(flags | 1);
            TripDetailsComposables.renderStatsCardsRow(this.row, this.onClick, this.expanded, this.sheetState, (Composer) composerArg, updated);
            return done;
         }
         default: {
            ComposeContext composer = (ComposeContext)composerArg;
            int updated = ComposeUtils2.spreadBits(flags | 1);
            com.calvalio.droid.trip_details.TripDetailsComposables.BigInstructionCardsPager(this.expanded, this.state, this.actions, this.onClick, this.sheetState, composer, updated);
            return done;
         }
      }
   }
}
