package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map's camera-idle listener under the name the choose-on-map screen gives it: told when the
 * camera comes to rest.
 */
public interface ClickListener extends GoogleMap.OnCameraIdleListener {
}
