package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.util.JsPackageInstance;

/** The check a placemark service makes before it claims a map layer's action. */
public final class ActionSupport {
    private ActionSupport() {
    }

    /**
     * Whether the service may run the action on the layer: both must be given, and an action that
     * names the JS package running it needs that package's host. The placemark's position is null
     * when the action is not about a placemark.
     */
    public static boolean isSupported(MapLayerAction action, Context context, JsPackageInstance host, LatLng position,
                                      SignedInPlacemarkService service, MapLayer layer) {
        if (action == null || layer == null || service == null) {
            return false;
        }
        return action.getPackagePath() == null || host != null;
    }
}
