/*
 * Builds, once at class load, the table that maps ThemeMode ordinals to the case numbers 1 to 3
 * used by switches over that enum.
 */
package unnamed;

import io.intercom.android.sdk.ui.theme.ThemeMode;

// Maps each theme mode to the case index used by switch statements.
public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode;

    static {
        int[] ordinals = new int[ThemeMode.values().length];
        // Each constant is set in its own try, so a constant missing at run time leaves its slot
        // at 0 instead of failing the whole table.
        try {
            ordinals[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode = ordinals;
    }
}
