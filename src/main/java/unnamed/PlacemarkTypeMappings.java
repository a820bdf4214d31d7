/*
 * Builds a lookup from PlacemarkViewModelType ordinals to fixed case numbers 1 to 13, so a switch
 * on the type can branch on small stable ints instead of ordinals that would move if the enum's
 * order changed. Each constant is written inside its own try, so a constant missing from the enum
 * at run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;

public abstract class PlacemarkTypeMappings {
    /**
     * Indexed by ordinal; an entry of 0 means that type has no case number here.
     */
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$riding$PlacemarkViewModel$PlacemarkViewModelType;

    static {
        // Sized from values().length, so every ordinal that exists at run time has a slot.
        int[] mapping = new int[PlacemarkViewModel.PlacemarkViewModelType.values().length];
        try {
            // Example: if Bikeshare's ordinal were 4, mapping[4] would become 1.
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Bikeshare.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Simple.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.RoundedDot.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.TripCallout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Image.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.UserLocation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.VehicleLocation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Friend.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Shield.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Entrance.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.Stop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.MaxSpeed.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlacemarkViewModel.PlacemarkViewModelType.DebugBox.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry has been attempted.
        $SwitchMap$com$calvalio$droid$shared$model$cpp$riding$PlacemarkViewModel$PlacemarkViewModelType = mapping;
    }
}
