/*
 * Maps each StateChangeRequest ordinal to a case number from 1 to 4 for switches over that enum.
 * Each entry has its own try, so a constant missing at run time leaves its slot at 0 instead of
 * failing class initialization. Unlisted ordinals also read 0.
 */
package unnamed;

import androidx.compose.animation.StateChangeRequest;

public abstract class StateChangeRequestSwitchMap {

    public static final int[] $SwitchMap$androidx$compose$animation$StateChangeRequest;

    static {
        int[] map = new int[StateChangeRequest.values().length];
        try {
            map[StateChangeRequest.NoMatchFound.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StateChangeRequest.NoRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StateChangeRequest.MatchFound.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[StateChangeRequest.VisibleContentAbsentDuringTransition.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$StateChangeRequest = map;
    }
}
