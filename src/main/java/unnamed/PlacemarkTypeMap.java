/*
 * Builds a table once, at class initialisation, that turns each PlacemarkViewModelType constant's
 * ordinal into a fixed case number from 1 to 13: TripCallout is 1, Image is 2, and so on through
 * DebugBox at 13. A switch reads map[type.ordinal()] and branches on that number, so its cases
 * keep their meaning even if the enum's declaration order changes.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;

public abstract class PlacemarkTypeMap {
    // Ordinal lookup table used by switches over PlacemarkViewModelType.
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$riding$PlacemarkViewModel$PlacemarkViewModelType;

    static {
        // The array is sized to the enum's current constant count. Any slot not written below
        // keeps 0, which matches no case and so goes to a switch's default branch.
        int[] map = new int[PlacemarkViewModel.PlacemarkViewModelType.values().length];
        // Each assignment has its own try. If a constant is absent from the enum at run time, the
        // access throws NoSuchFieldError, and that slot just stays 0 instead of failing class
        // initialisation.
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.TripCallout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Image.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.UserLocation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.VehicleLocation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.RoundedDot.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Bikeshare.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Simple.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Friend.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Shield.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Stop.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.Entrance.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.MaxSpeed.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PlacemarkViewModel.PlacemarkViewModelType.DebugBox.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all thirteen slots have been attempted.
        $SwitchMap$com$calvalio$droid$shared$model$cpp$riding$PlacemarkViewModel$PlacemarkViewModelType = map;
    }
}
