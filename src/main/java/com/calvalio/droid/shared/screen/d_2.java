package com.calvalio.droid.shared.screen;

import android.location.Location;

import androidx.lifecycle.Observer;

import com.calvalio.droid.shared.livedata.LocationAvailableManager.LocationType;

/**
 * The map screen's location observers: kind 0 hears a location update and keeps the camera on the
 * user while following, kind 1 hears a change of the location access type.
 */
public final class d_2 implements Observer<Object> {
    public final BaseMapScreen screen;
    public final int kind;

    public d_2(BaseMapScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            screen.onLocationChanged((Location) value);
            if (screen.followingUser) {
                screen.centerOnUserLocation();
            }
        } else {
            screen.onLocationTypeChanged((LocationType) value);
        }
    }
}
