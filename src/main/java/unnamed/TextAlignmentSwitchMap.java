/*
 * Maps each TextAlignment ordinal to a switch case number: Left 1, Right 2, Center 3, and 0 for
 * anything else. A constant missing at run time leaves its slot at 0.
 */
package unnamed;

import sydeto.java.src.TextAlignment;

public abstract class TextAlignmentSwitchMap {
    public static final int[] $SwitchMap$sydeto$java$src$TextAlignment;

    static {
        int[] mapping = new int[TextAlignment.values().length];
        try {
            mapping[TextAlignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextAlignment.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextAlignment.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$TextAlignment = mapping;
    }
}
