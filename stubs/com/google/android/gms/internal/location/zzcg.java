// Stand-in for Google Play services Location: com.google.android.gms.internal.location.zzcg, the fused location
// client. Its last location and each update are the place the "transit.location" setting points at
// (see LocationServices); an update is delivered once, on the looper the caller gives.
package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzcg implements FusedLocationProviderClient {
    /** The key the location API's client is stored under. */
    public static final com.google.android.gms.common.api.Api.ClientKey zzb = new com.google.android.gms.common.api.Api.ClientKey();

    public zzcg() {
    }

    public zzcg(android.content.Context context) {
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationServices.settingLocation());
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        new Handler(looper).post(() -> callback.onLocationResult(LocationServices.settingResult()));
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
