/*
 * Builds a lookup table from each AvatarPicker.Display ordinal to a small case number, 1 for
 * SEARCH_FULLSCREEN and 2 for SEARCH_COLLAPSED, so that other code can switch on plain ints.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;

public abstract class AvatarPickerDisplayMappings {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display;

    static {
        int[] is = new int[AvatarPicker.Display.values().length];
        // If a constant is missing from the enum at run time, its NoSuchFieldError is swallowed
        // and only that entry is skipped; any ordinal not set keeps the default value 0.
        try {
            is[AvatarPicker.Display.SEARCH_FULLSCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AvatarPicker.Display.SEARCH_COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display = is;
    }
}
