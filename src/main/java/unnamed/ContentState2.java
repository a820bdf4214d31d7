/*
 * Immutable snapshot of one screen's content state, from top app bar and rows to bottom sheet,
 * indicators and voice transcription, with field-wise equality, hashing and a readable toString.
 * As a ValueProvider it hands out the top app bar state.
 */
package unnamed;

import java.util.List;

public final class ContentState2 implements ValueProvider {
   public final TopAppBarUiState topAppBarUiState;
   public final List contentRows;
   public final BottomBarUiState bottomBarUiState;
   public final NetworkState networkState;
   public final BottomSheetState bottomSheetState;
   public final FloatingIndicatorState floatingIndicatorState;
   public final AnimationCompat teamPresenceState;
   public final VoiceTranscriptionState voiceTranscriptionState;

   public ContentState2(TopAppBarUiState topAppBarUiState, List contentRows, BottomBarUiState bottomBarUiState, NetworkState networkState, BottomSheetState bottomSheetState, FloatingIndicatorState floatingIndicatorState, AnimationCompat teamPresenceState, VoiceTranscriptionState voiceTranscriptionState) {
      this.topAppBarUiState = topAppBarUiState;
      this.contentRows = contentRows;
      this.bottomBarUiState = bottomBarUiState;
      this.networkState = networkState;
      this.bottomSheetState = bottomSheetState;
      this.floatingIndicatorState = floatingIndicatorState;
      this.teamPresenceState = teamPresenceState;
      this.voiceTranscriptionState = voiceTranscriptionState;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier fold in field order; contentRows goes through CollectionHash.combine,
      // while every other field's hashCode is called directly, so those fields must be non-null or
      // hashing throws NullPointerException.
      int result = CollectionHash.combine(this.topAppBarUiState.hashCode() * 31, 31, this.contentRows);
      result = (this.bottomBarUiState.hashCode() + result) * 31;
      result = (this.networkState.hashCode() + result) * 31;
      result = (this.bottomSheetState.hashCode() + result) * 31;
      result = (this.floatingIndicatorState.hashCode() + result) * 31;
      result = (this.teamPresenceState.hashCode() + result) * 31;
      return this.voiceTranscriptionState.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Output reads Content(topAppBarUiState=..., ..., voiceTranscriptionState=...), each field
      // printed through its own toString.
      return "Content(topAppBarUiState=" + this.topAppBarUiState + ", contentRows=" + this.contentRows + ", bottomBarUiState=" + this.bottomBarUiState + ", networkState=" + this.networkState + ", bottomSheetState=" + this.bottomSheetState + ", floatingIndicatorState=" + this.floatingIndicatorState + ", teamPresenceState=" + this.teamPresenceState + ", voiceTranscriptionState=" + this.voiceTranscriptionState + ')';
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise other must be a ContentState2 whose fields
      // all match. The top and bottom bar states are compared by calling equals on this object's
      // fields, most others through Checks.areEqual.
      if (this != other) {
         if (other instanceof ContentState2) {
            ContentState2 state = (ContentState2)other;
            if (this.topAppBarUiState.equals(state.topAppBarUiState) && Checks.areEqual(this.contentRows, state.contentRows) && this.bottomBarUiState.equals(state.bottomBarUiState) && Checks.areEqual(this.networkState, state.networkState) && Checks.areEqual(this.bottomSheetState, state.bottomSheetState) && Checks.areEqual(this.floatingIndicatorState, state.floatingIndicatorState)) {
               // teamPresenceState is compared by reference, not equals, so two snapshots match
               // only when they hold the very same instance.
               if (this.teamPresenceState != state.teamPresenceState) {
                  return false;
               }

               if (Checks.areEqual(this.voiceTranscriptionState, state.voiceTranscriptionState)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final TopAppBarUiState provide() {
      return this.topAppBarUiState;
   }
}
