package unnamed;

import androidx.lifecycle.Observer;

/**
 * The choose-on-map screen's view model observers: kind 0 hears a change of the location access
 * type and updates the my-location button, which reads it; kind 1 hears a new location fix and
 * moves the camera to the user's location.
 */
public final class ViewModelObserver implements Observer<Object> {
    public final BaseChooseOnMapFragment fragment;
    public final byte kind;

    public ViewModelObserver(BaseChooseOnMapFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                fragment.updateMyLocationButton();
                return;
            default:
                fragment.centerOnUserLocation();
                return;
        }
    }
}
