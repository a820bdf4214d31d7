/*
 * Builds two int arrays indexed by enum ordinal. Each maps a known constant to a case number
 * starting at 1, and any constant not listed to 0. The arrays are filled once, when the class
 * initialises.
 */
package unnamed;

import com.calvalio.droid.shared.data.DisplayUnlockCodeView;
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel$UnlockMode;

// Ordinal lookup tables used by switches over these enums.
public abstract class UnlockCodeSwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$view_model$UnlockCodeViewModel$UnlockMode;
    public static final int[] $SwitchMap$com$calvalio$droid$shared$data$DisplayUnlockCodeView;

    static {
        // Sized from values() at runtime, so any constant added to the enum gets a slot, which
        // stays 0.
        int[] unlockModes = new int[UnlockCodeViewModel$UnlockMode.values().length];
        try {
            unlockModes[UnlockCodeViewModel$UnlockMode.CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            unlockModes[UnlockCodeViewModel$UnlockMode.COUNTDOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$view_model$UnlockCodeViewModel$UnlockMode = unlockModes;
        int[] displayModes = new int[DisplayUnlockCodeView.values().length];
        try {
            displayModes[DisplayUnlockCodeView.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[DisplayUnlockCodeView.DISPLAY_ANIMATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayModes[DisplayUnlockCodeView.HIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$data$DisplayUnlockCodeView = displayModes;
    }
}
