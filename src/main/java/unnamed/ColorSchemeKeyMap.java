/*
 * Builds an int array once, at class initialization, indexed by ColorSchemeKeyTokens ordinal. It
 * maps 48 named tokens to the case numbers 1 through 48 and leaves every other slot at 0. Each
 * assignment sits in its own try, so a token absent from the enum loaded at run time is skipped
 * without stopping the rest. A token's number is read as array[token.ordinal()], and it is fixed
 * by the order of this listing, independent of where the token sits in the enum.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

// Switch lookup table from ColorSchemeKeyTokens ordinals to case indices.
public abstract class ColorSchemeKeyMap {
    /**
     * Its length is the enum's constant count at initialization. A token not listed here reads 0,
     * which differs from every assigned case number.
     */
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$ColorSchemeKeyTokens;

    static {
        // The array is sized from values() at run time, so every ordinal of the loaded enum is a
        // valid index, even for constants this listing does not name.
        int[] ordinals = new int[ColorSchemeKeyTokens.values().length];
        // NoSuchFieldError is raised when a referenced constant is missing from the loaded enum
        // class. Catching it per entry leaves only that token unmapped.
        try {
            // Example: after initialization, array[Background.ordinal()] is 1 and
            // array[Error.ordinal()] is 2.
            ordinals[ColorSchemeKeyTokens.Background.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.ErrorContainer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.InverseOnSurface.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.InversePrimary.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.InverseSurface.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnBackground.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnErrorContainer.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnPrimary.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnPrimaryContainer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSecondary.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSecondaryContainer.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSurface.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSurfaceVariant.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // SurfaceTint takes 16, between OnSurfaceVariant and OnTertiary, so the numbers follow
            // this list rather than any grouping by name.
            ordinals[ColorSchemeKeyTokens.SurfaceTint.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnTertiary.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnTertiaryContainer.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Outline.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OutlineVariant.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Primary.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.PrimaryContainer.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Scrim.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Secondary.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SecondaryContainer.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Surface.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceVariant.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // SurfaceBright, the five SurfaceContainer tokens and SurfaceDim take the consecutive
            // numbers 28 through 34.
            ordinals[ColorSchemeKeyTokens.SurfaceBright.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceContainer.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceContainerHigh.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceContainerHighest.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceContainerLow.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceContainerLowest.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SurfaceDim.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.Tertiary.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.TertiaryContainer.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // The twelve Fixed tokens, from PrimaryFixed at 37, take 37 through 48. Appending a
            // new token after 48 leaves every existing number unchanged.
            ordinals[ColorSchemeKeyTokens.PrimaryFixed.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.PrimaryFixedDim.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnPrimaryFixed.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnPrimaryFixedVariant.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SecondaryFixed.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.SecondaryFixedDim.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSecondaryFixed.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnSecondaryFixedVariant.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.TertiaryFixed.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.TertiaryFixedDim.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ColorSchemeKeyTokens.OnTertiaryFixed.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        // OnTertiaryFixedVariant gets 48, the highest number, and no two tokens share a number.
        try {
            ordinals[ColorSchemeKeyTokens.OnTertiaryFixedVariant.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every entry is written, and class initialization
        // finishes before any thread can read it, so readers never see a partly filled table.
        $SwitchMap$androidx$compose$material3$tokens$ColorSchemeKeyTokens = ordinals;
    }
}
