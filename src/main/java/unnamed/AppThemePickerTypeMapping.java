/*
 * Maps each AppThemePickerType constant's ordinal to a small case number so a switch can branch on
 * an int; constants not listed keep the default 0.
 */
package unnamed;

import sydeto.java.src.AppThemePickerType;

public abstract class AppThemePickerTypeMapping {
    public static final int[] $SwitchMap$sydeto$java$src$AppThemePickerType;

    static {
        int[] map = new int[AppThemePickerType.values().length];
        try {
            map[AppThemePickerType.AppIcon.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AppThemePickerType.AppColor.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sydeto$java$src$AppThemePickerType = map;
    }
}
