/*
 * Parses text places with Placemark.createPlacemark: a name containing "@", bare coordinates and
 * two malformed coordinate parts.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PlacemarkTest {

    @Test
    public void aPlaceWrittenAsTextIsItsNameAtItsCoordinates() {
        Placemark home = Placemark.createPlacemark("Home @ work@45.5149,-73.5603");
        // The last "@" splits the name from the coordinates.
        assertEquals("Home @ work", home.getName());
        assertEquals(45.5149, home.getLatitude(), 0);
        assertEquals(-73.5603, home.getLongitude(), 0);
        // Bare coordinates name the place by them.
        assertEquals("45.5,-73.57", Placemark.createPlacemark("45.5,-73.57").getName());
        // A missing longitude gives null rather than a placemark.
        assertNull(Placemark.createPlacemark("Home@45.5,"));
        // Non-numeric coordinates also give null.
        assertNull(Placemark.createPlacemark("Home@north,west"));
    }
}
