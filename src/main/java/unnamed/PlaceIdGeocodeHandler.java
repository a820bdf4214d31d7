package unnamed;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.function.BiFunction;

/**
 * Takes the geocoded address of a place id; without a result the place's details are fetched
 * instead. Either reaches the callback.
 */
public final class PlaceIdGeocodeHandler implements BiFunction<Object, Throwable, Object> {
    public final PlacemarkResultHandler callback;
    public final String placeId;

    public PlaceIdGeocodeHandler(PlacemarkResultHandler callback, String placeId) {
        this.callback = callback;
        this.placeId = placeId;
    }

    @Override
    public Object apply(Object placemark, Throwable throwable) {
        return TransitLib.onPlaceIdGeocodeFallback(callback, placeId, (Placemark) placemark, throwable);
    }
}
