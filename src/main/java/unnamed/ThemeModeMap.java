/*
 * Maps each ThemeMode ordinal to a case number (DARK 1, LIGHT 2, SYSTEM 3) for switch statements.
 */
package unnamed;

import io.intercom.android.sdk.ui.theme.ThemeMode;

public abstract class ThemeModeMap {
  public static final int[] $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode;

  static {
    int[] ordinals = new int[ThemeMode.values().length];
    // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot stays
    // 0 and the other constants are still mapped.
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
