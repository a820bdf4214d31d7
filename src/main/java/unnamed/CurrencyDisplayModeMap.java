/*
 * Fills, once when the class loads, an array indexed by SmartCurrencyDisplayMode ordinal, with 1
 * for None and 2 for Zeros; every other mode keeps 0.
 */
package unnamed;

import com.calvalio.droid.shared.ui.span.SmartCurrencyDisplayMode;

/**
 * Switch table mapping {@link SmartCurrencyDisplayMode} ordinals to case labels.
 */
public abstract class CurrencyDisplayModeMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$span$SmartCurrencyDisplayMode;

    static {
        int[] modes = new int[SmartCurrencyDisplayMode.values().length];
        try {
            // A NoSuchFieldError for a missing constant leaves that slot at 0.
            modes[SmartCurrencyDisplayMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[SmartCurrencyDisplayMode.Zeros.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$ui$span$SmartCurrencyDisplayMode = modes;
    }
}
