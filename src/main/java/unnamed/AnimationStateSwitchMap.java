/*
 * Maps each AnimationState constant's ordinal to a small case number, Anim to 1 and NoAnim to 2,
 * so a switch can branch on it; a constant missing at run time is skipped and keeps 0.
 */
package unnamed;

import sydeto.java.src.AnimationState;

public abstract class AnimationStateSwitchMap {
    public static final int[] $SwitchMap$sydeto$java$src$AnimationState;

    static {
        int[] array2 = new int[AnimationState.values().length];
        $SwitchMap$sydeto$java$src$AnimationState = array2;
        try {
            array2[AnimationState.Anim.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            array2[AnimationState.NoAnim.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
    }
}
