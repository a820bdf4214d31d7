/*
 * Builds the Compose content of the saved-locations widget configuration screen. The case-0 body
 * reads the current list from locationsFlow. It passes that list to the saved-locations editor
 * along with the fixed locations, a fill modifier and a remembered selection callback. The other
 * body builds a case-0 instance from the same fields and hands it to AppTheme through
 * rememberLambda. Both bodies skip work when the changed bits and the composer allow it.
 */
package unnamed;

import com.calvalio.droid.widget.LocationSelectedCallback;
import com.calvalio.droid.widget.SavedLocationsWidgetConfigActivity;

import java.util.List;

import kotlin.Unit;

/**
 * Case 0 renders the saved-locations list; other values wrap that content in the app theme (AppThemeKt).
 */
public final class SavedLocationsLambda implements BinaryInvoker {
   public final byte caseId;
   /**
    * The fixed list given to the editor as its first argument, next to the live value read from
    * locationsFlow.
    */
   public final List locations;
   /**
    * Read on every run of case 0, so the editor gets the latest list.
    */
   public final MutableValue locationsFlow;
   public final SavedLocationsWidgetConfigActivity activity;
   public final Marker2 listener;
   public final SavedLocationsWidgetConfigActivity otherActivity;

   public SavedLocationsLambda(List locations, MutableValue locationsFlow, SavedLocationsWidgetConfigActivity activity, SavedLocationsWidgetConfigActivity otherActivity, Marker2 listener, byte caseId) {
      this.caseId = caseId;
      this.locations = locations;
      this.locationsFlow = locationsFlow;
      this.activity = activity;
      this.otherActivity = otherActivity;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte caseId = this.caseId;
      Unit done = Unit.INSTANCE;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (caseId) {
         case 0: {
            int stability = SavedLocationsWidgetConfigActivity.stability;
            // With changed 2 (bit 1 set, bit 0 clear), active is false and the body may be
            // skipped; 0, 1 or 3 keep it active, and bit 0 forces the run.
            boolean active = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(forced, active)) {
               List value = (List)this.locationsFlow.getValue();
               SavedLocationsWidgetConfigActivity activity = this.activity;
               boolean activityChanged = impl.changedInstance(activity);
               SavedLocationsWidgetConfigActivity otherActivity = this.otherActivity;
               boolean activitiesChanged = activityChanged | impl.changedInstance(otherActivity);
               Marker2 listener = this.listener;
               // The non-short-circuit OR makes the composer check all three instances on every
               // run, so its slot use stays the same from run to run.
               boolean anyChanged = activitiesChanged | impl.changedInstance(listener);
               Object callback = impl.rememberedValue();
               // The callback is rebuilt when any captured instance changed or nothing is stored
               // yet; otherwise the editor gets the same stored instance across recompositions.
               if (anyChanged || callback == ComposerConstants.EMPTY) {
                  callback = new LocationSelectedCallback(activity, otherActivity, listener);
                  impl.updateRememberedValue(callback);
               }

               Action1 onSelect = (Action1)callback;
               Modifier3 fill = SizeModifiers.FillBothSpec;
               FavoritePlacemarkComposables.savedLocationsEditor(this.locations, value, onSelect, fill, impl, 3072, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return done;
         }
         default: {
            int stability = SavedLocationsWidgetConfigActivity.stability;
            boolean active = (changed & 3) != 2;
            int forced = changed & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(forced, active)) {
               // The inner case-0 instance copies every field of this one, so the themed content
               // shows the same data and callback inputs.
               com.calvalio.droid.shared.compose.theme.AppThemeKt.AppTheme(false, ComposableLambdas.rememberLambda(185390510, impl, new SavedLocationsLambda(this.locations, this.locationsFlow, this.activity, this.otherActivity, this.listener, (byte)0)), impl, 48, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
