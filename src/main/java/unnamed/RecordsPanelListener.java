package unnamed;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map's camera-move-started listener under the name the choose-on-map screen gives it: told
 * with the reason (1 for the user's gesture) when the camera starts moving.
 */
public interface RecordsPanelListener extends GoogleMap.OnCameraMoveStartedListener {
}
