/*
 * Carries the queried point and the native callback reference. When a geocode lookup finishes with
 * a placemark or a throwable, both are forwarded to TransitLib.onReverseGeocoded.
 */
package unnamed;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.function.BiFunction;

/** Answers a reverse geocode of the point to the native side. */
public final class ReverseGeocodeHandler implements BiFunction<Object, Throwable, Object> {
    public final double latitude;
    public final double longitude;
    public final CppCallbackRef cor;

    public ReverseGeocodeHandler(double latitude, double longitude, CppCallbackRef cor) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.cor = cor;
    }

    @Override
    public Object apply(Object placemark, Throwable throwable) {
        // The placemark is cast without a check, and TransitLib's return value becomes this
        // function's result.
        return TransitLib.onReverseGeocoded(latitude, longitude, cor, (Placemark) placemark, throwable);
    }
}
