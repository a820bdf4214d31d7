package com.calvalio.droid.shared.layer;

import com.google.android.gms.maps.model.CameraPosition;

import io.reactivex.functions.Predicate;

/**
 * Passes a camera position when its whole zoom level differs from the last one passed (the first
 * always passes): the layers' tiles change only between zoom levels.
 */
public final class CameraPositionFilter implements Predicate<Object> {
    private int lastZoomLevel = Integer.MIN_VALUE;

    @Override
    public boolean test(Object value) {
        int zoomLevel = (int) ((CameraPosition) value).zoom;
        if (zoomLevel == this.lastZoomLevel) {
            return false;
        }
        this.lastZoomLevel = zoomLevel;
        return true;
    }
}
