/*
 * One click listener serves both map controls, branching on the kind fixed at construction; the
 * compass branch reads the screen's map on every click.
 */
package com.calvalio.droid.shared.screen;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/** The map screen's button clicks: kind 0 the location button starts following, kind 1 the compass turns the map north. */
public final class b_2 implements View.OnClickListener {
    public final BaseMapScreen screen;
    public final int kind;

    public b_2(BaseMapScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            screen.startFollowing();
            return;
        }
        GoogleMap map = screen.googleMap;
        // With no map yet, the compass click does nothing.
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            // Target, zoom and tilt are copied and only the bearing becomes 0, so the animation
            // just turns the map back to north.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(position.target, position.zoom, position.tilt, 0)));
        }
    }
}
