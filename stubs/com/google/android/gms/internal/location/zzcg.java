// Stand-in for Google Play services Location: com.google.android.gms.internal.location.zzcg, the fused location
// client. Its last location and each update are the place the "transit.location" setting points at
// (see LocationServices). As the device's one fused provider, it delivers an update at once and then each
// interval of the request, on the looper the caller gives, until the updates of that callback are removed
// (through any client); a callback requested again keeps only its last request.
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
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class zzcg implements FusedLocationProviderClient {
    /** The key the location API's client is stored under. */
    public static final com.google.android.gms.common.api.Api.ClientKey zzb = new com.google.android.gms.common.api.Api.ClientKey();

    /** The callbacks with updates requested, each with its last request's mark (weak: a callback whose update no looper holds any more, as after a looper's reset, goes). */
    private static final Map<LocationCallback, Object> requested = Collections.synchronizedMap(new WeakHashMap<>());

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
        Object mark = new Object();
        requested.put(callback, mark);
        Handler handler = new Handler(looper);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (requested.get(callback) == mark) {
                    handler.postDelayed(this, request.intervalMillis);
                    callback.onLocationResult(LocationServices.settingResult());
                }
            }
        });
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        requested.remove(callback);
        return Tasks.forResult(null);
    }
}
