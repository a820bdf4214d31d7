package unnamed;

import android.location.Geocoder;

import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocodes placemarks off the main thread and answers the callback with those that resolved. Kind 7
 * is the only one TransitLib builds.
 */
public final class GeocodePlacemarksTask implements Runnable {
    public final List placemarks;
    public final Geocoder geocoder;
    public final ArrayList locationList;
    public final CppCallbackRef callback;
    public final byte kind;

    public GeocodePlacemarksTask(List placemarks, Geocoder geocoder, ArrayList locationList, CppCallbackRef callback, byte b) {
        this.placemarks = placemarks;
        this.geocoder = geocoder;
        this.locationList = locationList;
        this.callback = callback;
        this.kind = b;
    }

    @Override
    public final void run() {
        TransitLib.geocodeAndSendPlacemarksAsync(this.placemarks, this.geocoder, this.locationList, this.callback);
    }
}
