/*
 * Maps coil Scale ordinals to fixed switch case numbers, FILL to 1 and FIT to 2. Any unlisted or
 * missing constant keeps 0 and goes to the default case.
 */
package unnamed;

import coil.size.Scale;

public abstract class ScaleSwitchMap {
    // Ordinal lookup table used by switches over Scale.
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        int[] map = new int[Scale.values().length];
        try {
            map[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$coil$size$Scale = map;
    }
}
