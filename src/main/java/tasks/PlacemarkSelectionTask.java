package tasks;

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.TransitRide;

import io.reactivex.functions.Action;

/**
 * Tells the ride's native object, in the background, which map layer placemark is selected and the
 * URL it shows.
 */
public final class PlacemarkSelectionTask implements Action {
    private final TransitRide ride;
    private final PlacemarkViewModel placemark;
    private final String url;

    public PlacemarkSelectionTask(TransitRide ride, PlacemarkViewModel placemark, String url) {
        this.ride = ride;
        this.placemark = placemark;
        this.url = url;
    }

    @Override
    public void run() {
        TransitRide.selectMaplayerPlacemark(ride, placemark, url);
    }
}
