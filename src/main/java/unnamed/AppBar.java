package unnamed;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Clicks on the choose-on-map screen's map controls (kind 1: the compass turns the map back to
 * north, keeping its target, zoom and tilt).
 */
public final class AppBar implements View.OnClickListener {
    public final BaseChooseOnMapFragment screen;
    public final byte kind;

    public AppBar(BaseChooseOnMapFragment screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MapInstance map = screen.mapController;
        if (map == null) {
            return;
        }
        CameraPosition position = map.getCameraPosition();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0.0f)));
    }
}
