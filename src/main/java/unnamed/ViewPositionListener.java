/*
 * Moves positionedView once, on the next layout of the view this listener is registered on, so
 * that its pivot sits on the placemark's projected screen point. The projection uses the map's
 * current camera. The given anchor point is used when there is no map, no camera position or no
 * projection result.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.AnimatedMapView;

public final class ViewPositionListener implements View.OnLayoutChangeListener {
    public final AnimatedMapView mapView;
    public final Point anchorPoint;
    public final View positionedView;
    public final PlacemarkViewModel placemark;

    public ViewPositionListener(AnimatedMapView mapView, Point anchorPoint, View positionedView, PlacemarkViewModel placemark) {
        this.mapView = mapView;
        this.anchorPoint = anchorPoint;
        this.positionedView = positionedView;
        this.placemark = placemark;
    }

    @Override
    public void onLayoutChange(@NonNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this run once per registration.
        v.removeOnLayoutChangeListener(this);
        final @NonNull Point p;
        final @Nullable MapController googleMap = mapView.getGoogleMap();
        final @Nullable CameraPosition position;
        // Falls back to the anchor point when the placemark can't be projected on the current camera
        if (googleMap != null && (position = googleMap.getCameraPosition()) != null) {
            Point result = AnimatedMapView.projectPlacemark(
                    placemark,
                    mapView.createProjection(position)
            );
            p = result == null ? anchorPoint : result;
        } else {
            p = anchorPoint;
        }
        // Subtracting the pivot puts the pivot on the point: p.x 300 with pivotX 50 gives
        // translationX 250.
        positionedView.setTranslationX(p.x - positionedView.getPivotX());
        positionedView.setTranslationY(p.y - positionedView.getPivotY());
    }
}
