// Stand-in for Google Play services Maps' map fragment delegate under the name the recovered code gives it: it holds
// the fragment's map and hands it to each callback that asks.
package unnamed;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapFragmentDelegate implements MapLifecycleDelegate {
    public final MapInstance map;

    public MapFragmentDelegate(MapInstance map) {
        this.map = map;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
