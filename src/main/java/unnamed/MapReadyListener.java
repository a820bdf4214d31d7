package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;

/**
 * Sets up the choose-on-map screen's map once its fragment has one; the screen is then shown, so its
 * flush closes the loading dialog and starts its postponed enter transition.
 */
public final class MapReadyListener implements OnMapReadyCallback {
    public final ChooseOnMapScreen screen;

    public MapReadyListener(ChooseOnMapScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        screen.setupMap((MapInstance) map);
        screen.flush();
    }
}
