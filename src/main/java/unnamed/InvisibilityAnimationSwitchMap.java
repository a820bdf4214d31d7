/*
 * Maps each InvisibilityAnimation constant's ordinal to a case number for switch statements. NONE
 * maps to 1 and PULSE to 2, and any other constant's slot stays at 0.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerActionButtons;

public abstract class InvisibilityAnimationSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPickerActionButtons$InvisibilityAnimation;

    static {
        int[] map = new int[AvatarPickerActionButtons.InvisibilityAnimation.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one missing constant leaves only
        // that slot at 0 and the rest of the table still fills.
        try {
            map[AvatarPickerActionButtons.InvisibilityAnimation.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AvatarPickerActionButtons.InvisibilityAnimation.PULSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPickerActionButtons$InvisibilityAnimation = map;
    }
}
