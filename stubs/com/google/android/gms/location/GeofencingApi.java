// Stand-in for Google Play services Location: com.google.android.gms.location.GeofencingApi. Nothing is registered here, so removal
// always succeeds.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import java.util.List;

public final class GeofencingApi {
    GeofencingApi() {
    }

    public PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds) {
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }
}
