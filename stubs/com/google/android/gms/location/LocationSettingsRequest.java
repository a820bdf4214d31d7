// Stand-in for Google Play services Location: com.google.android.gms.location.LocationSettingsRequest.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
    }
}
