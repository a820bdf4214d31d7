package unnamed;

import android.location.Address;

import com.calvalio.droid.shared.model.cpp.Placemark;

/**
 * Turns an address the platform geocoder found into a search placemark at its coordinates: named
 * by the address's feature name (else its first line), with the first line as its address and the
 * address's locality, region, postal code and country details.
 */
public final class AddressConverter {
    private AddressConverter() {
    }

    public static Placemark toPlacemark(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String name = address.getFeatureName() != null ? address.getFeatureName() : line;
        Placemark placemark = new Placemark(name, address.getLatitude(), address.getLongitude());
        placemark.setLocationType(Placemark.LocationType.SEARCH);
        placemark.setAddress(line);
        AppUtils.applyAddressDetails(placemark, address);
        return placemark;
    }
}
