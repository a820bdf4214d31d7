/*
 * Builds two lookup tables that map TimebarLegSectionType and TimebarLegStyle ordinals to switch
 * case numbers.
 */
package unnamed;

import sydeto.java.src.TimebarLegSectionType;
import sydeto.java.src.TimebarLegStyle;

public abstract class TimebarLegSwitchMaps {
    public static final int[] $SwitchMap$sydeto$java$src$TimebarLegSectionType;
    public static final int[] $SwitchMap$sydeto$java$src$TimebarLegStyle;

    static {
        // Section types map Simple to 1, Service to 2 and DashedLine to 3. Slots for unlisted
        // constants stay 0, and a missing constant is caught so that class initialization still
        // finishes.
        int[] is = new int[TimebarLegSectionType.values().length];
        try {
            is[TimebarLegSectionType.Simple.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimebarLegSectionType.Service.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TimebarLegSectionType.DashedLine.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$TimebarLegSectionType = is;
        // Styles map Start to 1 through None to 4, in a table sized to the enum at runtime like
        // the first one.
        int[] is1 = new int[TimebarLegStyle.values().length];
        try {
            is1[TimebarLegStyle.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TimebarLegStyle.Middle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TimebarLegStyle.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TimebarLegStyle.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$TimebarLegStyle = is1;
    }
}
