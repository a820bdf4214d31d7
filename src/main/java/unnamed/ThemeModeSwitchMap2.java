/*
 * Maps each ThemeMode ordinal to a switch case number: DARK to 1, LIGHT to 2 and SYSTEM to 3.
 * Switches over the enum can then use these numbers in place of the constants. Each entry is
 * guarded, so a constant missing at runtime leaves its slot at 0 and class loading still succeeds.
 */
package unnamed;

import io.intercom.android.sdk.ui.theme.ThemeMode;

public abstract class ThemeModeSwitchMap2 {
	public static final int[] $SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode;

	static {
		int[] switchMap = new int[ThemeMode.values().length];
		try {
			switchMap[ThemeMode.DARK.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			switchMap[ThemeMode.LIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			switchMap[ThemeMode.SYSTEM.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		$SwitchMap$io$intercom$android$sdk$ui$theme$ThemeMode = switchMap;
	}
}
