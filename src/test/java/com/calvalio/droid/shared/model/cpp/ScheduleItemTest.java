/*
 * Builds ScheduleItems through a helper that sets only the departure time and accessibility index,
 * then checks how the index maps to WheelchairAccessibilityType and how seconds become
 * milliseconds.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScheduleItemTest {

    private static ScheduleItem departingAt(long departureSec, int accessibilityIndex) {
        // The departure seconds fill two time arguments and the end is 600 seconds later; the last
        // argument is the accessibility index.
        return new ScheduleItem(0, false, false, true, false, false, 1, "trip-1", "5", departureSec,
                departureSec, departureSec + 600, "Downtown", 0, 0, null, -1, 0, null, null, null,
                accessibilityIndex);
    }

    @Test
    public void theEngineIndexNamesTheWheelchairAccessibility() {
        // Index 2 is the last valid type, since 3 below already reads as unknown.
        assertEquals(WheelchairAccessibilityType.NotWheelchairAccessible,
                departingAt(60, 2).getWheelchairAccessibilityType());
        // Past the last type, or negative, the accessibility is unknown.
        assertEquals(WheelchairAccessibilityType.Unknown, departingAt(60, 3).getWheelchairAccessibilityType());
        assertEquals(WheelchairAccessibilityType.Unknown, departingAt(60, -1).getWheelchairAccessibilityType());
    }

    @Test
    public void departureTimesArriveInSecondsAndAreKeptInMilliseconds() {
        ScheduleItem item = departingAt(1_700_000_000L, 0);
        assertEquals(1_700_000_000_000L, item.getDeparture());
        // Worked: 1,700,000,000 plus 600 seconds, times 1000, gives 1,700,000,600,000
        // milliseconds.
        assertEquals(1_700_000_600_000L, item.getEndTime());
    }
}
