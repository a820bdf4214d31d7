package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map's camera-move listener under the name the choose-on-map screen gives it: told on every
 * frame of a camera move.
 */
public interface CameraMoveListener extends GoogleMap.OnCameraMoveListener {
}
