/*
 * Fills a table indexed by EaseConst ordinal with the numbers 1 to 29 once, when the class loads.
 * Each named constant gets one number, following a fixed listing order. Each slot is set in its
 * own try block, so a failed lookup of one constant leaves only that slot unset and the others
 * still filled.
 */
package unnamed;

import com.calvalio.droid.shared.conts.EaseConst;

// Maps each EaseConst constant to the case number used by switch statements over it.
public abstract class EaseConstIndexMap {
    /**
     * Sized to the enum's constant count at run time and indexed by ordinal. Any constant not
     * assigned below keeps the default 0, which none of the assignments use, so an unmapped
     * constant reads differently from every mapped one.
     */
    public static final int[] $SwitchMap$com$calvalio$droid$shared$conts$EaseConst = new int[EaseConst.values().length];

    static {
        // Naming a constant that the loaded EaseConst class does not declare throws
        // NoSuchFieldError. Catching it here skips just that entry, so the static initializer, and
        // with it the class, does not fail.
        try {
            // Case numbers follow this listing order, not the ordinals. If LINEAR has ordinal 0,
            // slot 0 gets 1, but in general a constant's slot index and its case number need not
            // be equal.
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUAD_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUAD_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUAD_IN_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CUBIC_IN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CUBIC_OUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CUBIC_IN_OUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUART_IN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUART_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUART_IN_OUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The easing families come in, out and in-out groups of three: QUAD takes 2 to 4, CUBIC 5
        // to 7, QUART 8 to 10 and QUINT 11 to 13.
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUINT_IN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUINT_OUT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.QUINT_IN_OUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.SINE_IN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.SINE_OUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.SINE_IN_OUT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BACK_IN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BACK_OUT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BACK_IN_OUT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CIRC_IN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CIRC_OUT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.CIRC_IN_OUT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BOUNCE_IN.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BOUNCE_OUT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.BOUNCE_IN_OUT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.ELASTIC_IN.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.ELASTIC_OUT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // ELASTIC_OUT_SOFT takes 28, between ELASTIC_OUT and ELASTIC_IN_OUT, so ELASTIC_IN_OUT
            // ends at 29, the highest number. Renumbering anywhere in this sequence changes what
            // any switch reading the table sees for the affected constants.
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.ELASTIC_OUT_SOFT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calvalio$droid$shared$conts$EaseConst[EaseConst.ELASTIC_IN_OUT.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
