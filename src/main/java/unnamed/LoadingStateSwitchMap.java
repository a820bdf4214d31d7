/*
 * Builds a table from LoadingState ordinals to case numbers for switch statements: 1 for Loading,
 * 2 for Loaded, and 0 for any other constant.
 */
package unnamed;

import sydeto.java.src.LoadingState;

public abstract class LoadingStateSwitchMap {
    public static final int[] $SwitchMap$sydeto$java$src$LoadingState;

    static {
        int[] mapping = new int[LoadingState.values().length];
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves just that slot at 0.
        try {
            mapping[LoadingState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadingState.Loaded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sydeto$java$src$LoadingState = mapping;
    }
}
