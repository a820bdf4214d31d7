package unnamed;

import android.location.Address;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.function.BiFunction;

/**
 * Answers a geocoding request with the placemark found. Kind 0 is an address, kind 1 a place id.
 */
public final class PlacemarkResultHandler implements BiFunction<Object, Throwable, Object> {
    public final CppCallbackRef callback;
    public final byte kind;

    public PlacemarkResultHandler(CppCallbackRef cppCallbackRef, byte b) {
        this.callback = cppCallbackRef;
        this.kind = b;
    }

    @Override
    public final Object apply(Object result, Throwable throwable) {
        // The geocoder answers with an Address; its coordinates and details go into a placemark
        Placemark placemark = result instanceof Address ? new Placemark(((Address) result).getLatitude(), ((Address) result).getLongitude()) : (Placemark) result;
        if (result instanceof Address) {
            AppUtils.applyAddressDetails(placemark, (Address) result);
        }
        switch (this.kind) {
            case 0:
                return TransitLib.onAddressGeocoded(this.callback, placemark, throwable);
            default:
                return TransitLib.onPlaceIdGeocoded(this.callback, placemark, throwable);
        }
    }
}
