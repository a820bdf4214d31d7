// Stand-in for Google Play services Maps' GoogleMap under the name and the minified members the recovered code
// gives it (a MapController, its other name). Nothing is drawn: style, colour scheme, UI settings and listeners
// are plain state, like the markers and camera of GoogleMap.
package unnamed;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapInstance extends MapController {
    public final Settings settings = new Settings();
    public MapStyleOptions style;
    public int colorScheme;
    public InfoWindowAdapter infoWindowAdapter;
    public OnCameraIdleListener cameraIdleListener;
    public OnCameraMoveStartedListener cameraMoveStartedListener;
    public OnCameraMoveListener cameraMoveListener;

    /** Clears the minimum and maximum zoom preferences; nothing keeps them here. */
    public void resetPreferences() {
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public void setColorScheme(int colorScheme) {
        this.colorScheme = colorScheme;
    }

    public Settings uiSettings() {
        return settings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        this.cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.cameraMoveListener = listener;
    }

    /** As on a device: the move starts (reason 3, the app's own), moves, and the camera comes to rest. */
    @Override
    public void moveCamera(CameraUpdate update) {
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(3);
        super.moveCamera(update);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public CameraPosition cameraPosition() {
        return getCameraPosition();
    }

    /** The map's UiSettings: which controls and gestures are on. */
    public static final class Settings {
        public boolean compassEnabled = true;
        public boolean zoomControlsEnabled = true;
        public boolean mapToolbarEnabled = true;
        public boolean tiltGesturesEnabled = true;

        public void hideCompass() {
            compassEnabled = false;
        }

        public void hideZoomControls() {
            zoomControlsEnabled = false;
        }

        public void hideMapToolbar() {
            mapToolbarEnabled = false;
        }

        public void disableTiltGestures() {
            tiltGesturesEnabled = false;
        }
    }
}
