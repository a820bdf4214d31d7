/*
 * Maps each FocusStateImpl ordinal to a fixed case number from 1 to 4 for switch statements,
 * whatever order the enum has at run time.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** Ordinal lookup table for switches over {@link FocusStateImpl}. */
public abstract class FocusStateOrdinals {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized from the runtime enum; a state not listed, or one whose lookup throws
        // NoSuchFieldError, keeps 0 and matches no case.
        int[] ordinals = new int[FocusStateImpl.values().length];
        try {
            ordinals[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = ordinals;
    }
}
