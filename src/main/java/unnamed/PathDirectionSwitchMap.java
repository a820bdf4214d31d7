/*
 * Builds a lookup from Path.Direction ordinals to switch case numbers: CounterClockwise maps to 1,
 * Clockwise to 2, and any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public abstract class PathDirectionSwitchMap {
    // Maps enum ordinals to switch case indexes.
    public static final int[] $SwitchMap$androidx$compose$ui$graphics$Path$Direction;

    static {
        int[] caseIndexes = new int[Path.Direction.values().length];
        // Each NoSuchFieldError is caught, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            caseIndexes[Path.Direction.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[Path.Direction.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$graphics$Path$Direction = caseIndexes;
    }
}
