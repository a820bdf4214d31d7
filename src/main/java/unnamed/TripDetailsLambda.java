package unnamed;

import kotlin.Unit;

/**
 * Both cases make the same call; caseId does not change the behaviour.
 */
public final class TripDetailsLambda implements BinaryInvoker {
   public final byte caseId;
   public final com.calvalio.droid.trip_details.ui.GoInstructionPagerState actions;
   public final Action1 onClick;
   public final Modifier3 sheetState;
   public final TripItemState state;
   public final boolean expanded;
   public final int flags;

   public TripDetailsLambda(boolean expanded, TripItemState state, com.calvalio.droid.trip_details.ui.GoInstructionPagerState actions, Action1 onClick, Modifier3 sheetState, int flags, byte caseId) {
      this.caseId = caseId;
      this.expanded = expanded;
      this.state = state;
      this.actions = actions;
      this.onClick = onClick;
      this.sheetState = sheetState;
      this.flags = flags;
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
            // Renders the screen again with the captured arguments.
            com.calvalio.droid.trip_details.ui.TripDetailsScreen.render(this.expanded, this.state, this.actions, this.onClick, this.sheetState, composer, updated);
            return done;
         }
         default: {
            ComposeContext composer = (ComposeContext)composerArg;
            int updated = ComposeUtils2.spreadBits(flags | 1);
            com.calvalio.droid.trip_details.ui.TripDetailsScreen.render(this.expanded, this.state, this.actions, this.onClick, this.sheetState, composer, updated);
            return done;
         }
      }
   }
}
