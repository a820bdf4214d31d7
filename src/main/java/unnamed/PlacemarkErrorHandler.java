package unnamed;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.function.BiFunction;

/**
 * Adapts a two-argument function taking a Placemark and a Throwable into a call to
 * TransitLib.onGeocodePlaceIdFallback. It passes along the stored callback and place id, and
 * returns whatever that call returns. Arguments of other types fail at the casts.
 */
public final class PlacemarkErrorHandler implements BiFunction {
    public final GeocodeCallback callbackRef;
    public final String placeId;

    public PlacemarkErrorHandler(GeocodeCallback callbackRef, String placeId) {
        this.callbackRef = callbackRef;
        this.placeId = placeId;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Placemark placemark = (Placemark) obj;
        Throwable th = (Throwable) obj2;
        return TransitLib.onGeocodePlaceIdFallback(this.callbackRef, this.placeId, placemark, th);
    }
}
