/*
 * Maps each theme mode's ordinal to a fixed switch index (DARK 1, LIGHT 2, SYSTEM 3), computed
 * when the class loads. Switches keyed on this table therefore do not depend on enum order. Each
 * NoSuchFieldError catch leaves 0 in place for a constant that is absent at runtime.
 */
package unnamed;

import io.intercom.android.sdk.ui.theme.ThemeMode;

public abstract class ThemeModeOrdinalMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode;

    static {
        int[] ordinals = new int[ThemeMode.values().length];
        try {
            ordinals[ThemeMode.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode = ordinals;
    }
}
