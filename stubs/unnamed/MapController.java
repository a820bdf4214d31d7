// Stand-in for Google Play services Maps' GoogleMap under the other name the recovered code gives it (the map that
// the choose-on-map screen and the camera helpers drive), with the minified members they call. MapInstance is the
// same map under its third name. Plain state, like GoogleMap.
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

public class MapController extends GoogleMap {
    public boolean myLocationEnabled;

    public CameraPosition currentCameraPosition() {
        return getCameraPosition();
    }

    /** The map's current state, as map data is seeded with it: its camera. */
    public CameraPosition currentState() {
        return getCameraPosition();
    }

    public Projection projection() {
        return getProjection();
    }

    /** The map's projection as it would be with the camera at position. */
    public Projection projectionFor(CameraPosition position) {
        return Projection.at(position);
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }
}
