/*
 * Checks that getBounds treats its last two arguments as full spans split evenly about the centre.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLngBounds;
import org.junit.Test;

public class MapRegionViewModelTest {

    @Test
    public void boundsSpanFullWidthsAroundTheCenter() {
        // Worked: latitude 45 ± 2/2 gives 44 to 46; longitude -73 ± 4/2 gives -75 to -71.
        LatLngBounds bounds = new MapRegionViewModel(45, -73, 2, 4).getBounds();

        assertEquals(44, bounds.southwest.latitude, 1e-9);
        assertEquals(-75, bounds.southwest.longitude, 1e-9);
        assertEquals(46, bounds.northeast.latitude, 1e-9);
        assertEquals(-71, bounds.northeast.longitude, 1e-9);
    }
}
