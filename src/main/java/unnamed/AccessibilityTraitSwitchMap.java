/*
 * Maps each AccessibilityTrait ordinal to a case number, Selected 1, Unselected 2 and Heading 3,
 * leaving 0 for every other constant.
 */
package unnamed;

import sydeto.java.src.AccessibilityTrait;

public abstract class AccessibilityTraitSwitchMap {

    public static final int[] $SwitchMap$sydeto$java$src$AccessibilityTrait;

    static {
        int[] mapping = new int[AccessibilityTrait.values().length];
        // A constant absent at run time raises NoSuchFieldError; catching it leaves that slot at 0
        // and still lets the other entries fill.
        try {
            mapping[AccessibilityTrait.Selected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessibilityTrait.Unselected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccessibilityTrait.Heading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sydeto$java$src$AccessibilityTrait = mapping;
    }
}
