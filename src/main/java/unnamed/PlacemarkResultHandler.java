package unnamed;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.function.BiFunction;

/**
 * Answers a geocoding request with the placemark found. Kind 0 is an address, kind 1 a place id.
 */
public final class PlacemarkResultHandler implements BiFunction<Placemark, Throwable, Object> {
    public final CppCallbackRef callback;
    public final byte kind;

    public PlacemarkResultHandler(CppCallbackRef cppCallbackRef, byte b) {
        this.callback = cppCallbackRef;
        this.kind = b;
    }

    @Override
    public final Object apply(Placemark placemark, Throwable throwable) {
        switch (this.kind) {
            case 0:
                return TransitLib.onAddressGeocoded(this.callback, placemark, throwable);
            default:
                return TransitLib.onPlaceIdGeocoded(this.callback, placemark, throwable);
        }
    }
}
