/*
 * Forwards the map-ready notification to the choose-on-map screen by handing the ready
 * MapController to its setupMap method.
 */
package unnamed;

import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;

public final class ChooseOnMapCallback implements MapReadyCallback {
    public final ChooseOnMapScreen chooseOnMap;

    public ChooseOnMapCallback(ChooseOnMapScreen chooseOnMap) {
        this.chooseOnMap = chooseOnMap;
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        this.chooseOnMap.setupMap(googleMap);
    }
}
