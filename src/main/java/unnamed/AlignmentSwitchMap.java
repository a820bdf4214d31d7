/*
 * Maps TripPlannerResultsAlignment ordinals to switch case numbers: Left to 1, Right to 2, and any
 * other constant to 0. Each catch lets class loading go on if a constant is absent.
 */
package unnamed;

import sydeto.java.src.TripPlannerResultsAlignment;

public abstract class AlignmentSwitchMap {

    public static final int[] $SwitchMap$sydeto$java$src$TripPlannerResultsAlignment;

    static {
        int[] mapping = new int[TripPlannerResultsAlignment.values().length];
        try {
            mapping[TripPlannerResultsAlignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TripPlannerResultsAlignment.Right.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$sydeto$java$src$TripPlannerResultsAlignment = mapping;
    }
}
