package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

/**
 * Maps WedgeAffinity ordinals to switch case numbers, with Start mapped to 1 and End to 2.
 * Constants that are not listed keep the value 0.
 */
public abstract class WedgeAffinityMapping {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

    static {
        int[] is = new int[WedgeAffinity.values().length];
        // NoSuchFieldError is caught so that an enum without one of these constants leaves its
        // slot at 0 instead of failing class initialization.
        try {
            is[WedgeAffinity.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WedgeAffinity.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = is;
    }
}
