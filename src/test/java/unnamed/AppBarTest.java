/*
 * Tests that the AppBar's compass click turns a map north without undoing the last camera move. It
 * sets up a ChooseOnMapScreen whose map controller is a MapInstance and places the camera at zoom
 * 16, tilt 30 and bearing 90. It then moves only the target and checks that the click sets bearing
 * 0 while the new target, zoom and tilt stay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppBarTest {

    @Test
    public void theCompassTurnsTheMapNorthWhereTheLastMoveLeftIt() {
        MapInstance map = new MapInstance();
        ChooseOnMapScreen screen = new ChooseOnMapScreen();
        screen.mapController = map;
        // Zoom 16, tilt 30 and bearing 90 are set here so that each one can be told apart after
        // the click.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(45.5, -73.57), 16f, 30f, 90f)));
        // As the my-location button centers the map: only the target moves.
        MapCameraUtils.moveTo(map, 45.5149, -73.5603, false);
        // This confirms that the move kept bearing 90, so a bearing of 0 later can only come from
        // the click.
        assertEquals(90f, map.getCameraPosition().bearing, 0f);

        new AppBar(screen, (byte) 1).onClick(null);

        CameraPosition position = map.getCameraPosition();
        // The target is the one from moveTo, not the first position's 45.5, -73.57, so the click
        // turns the map around where the last move left it.
        assertEquals(new LatLng(45.5149, -73.5603), position.target);
        assertEquals(16f, position.zoom, 0f);
        assertEquals(30f, position.tilt, 0f);
        assertEquals(0f, position.bearing, 0f);
    }
}
