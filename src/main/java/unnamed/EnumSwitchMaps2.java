/*
 * Builds lookup tables that turn enum ordinals into small case numbers: SmartCurrencyDisplayMode
 * maps None to 1 and Zeros to 2, and LetterCase maps Default, Capitalized, Uppercased and
 * Lowercased to 1 through 4. Each entry is filled inside its own try block.
 */
package unnamed;

import com.calvalio.droid.shared.ui.span.SmartCurrencyDisplayMode;

import sydeto.java.src.LetterCase;

public abstract class EnumSwitchMaps2 {
    /**
     * Indexed by ordinal; any slot not assigned keeps 0.
     */
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$span$SmartCurrencyDisplayMode;
    public static final int[] $SwitchMap$sydeto$java$src$LetterCase;

    static {
        int[] currencyModes = new int[SmartCurrencyDisplayMode.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is ignored and that slot
        // stays 0 instead of the class failing to load.
        try {
            currencyModes[SmartCurrencyDisplayMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            currencyModes[SmartCurrencyDisplayMode.Zeros.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$ui$span$SmartCurrencyDisplayMode = currencyModes;
        int[] letterCases = new int[LetterCase.values().length];
        try {
            letterCases[LetterCase.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            letterCases[LetterCase.Capitalized.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            letterCases[LetterCase.Uppercased.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            letterCases[LetterCase.Lowercased.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$LetterCase = letterCases;
    }
}
