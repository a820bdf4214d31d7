// Stands in for the platform's geocoder (android.location.Geocoder, which asks the device's geocoding service; none
// runs here): a place's name finds the sample network's stops of that name (as the engine's search finds them), each
// as an address at the stop; a point finds no address. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Object place : Engine.network().search(locationName)) {
            if (place instanceof SampleNetwork.Stop && found.size() < maxResults) {
                SampleNetwork.Stop stop = (SampleNetwork.Stop) place;
                Address address = new Address(Locale.getDefault());
                address.setFeatureName(stop.name);
                address.setAddressLine(0, stop.name);
                address.setLatitude(stop.lat);
                address.setLongitude(stop.lon);
                found.add(address);
            }
        }
        return found;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
            double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocationName(locationName, maxResults));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>();
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(new ArrayList<>());
    }
}
