// Stand-in for Google Places: com.google.android.libraries.places.api.net.PlacesClient. Places is a hosted service
// that is not here, so a fetch fails.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface PlacesClient {

    /** The hosted Places service is not reachable here: every fetch fails. */
    default Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new IllegalStateException("Places is not available"));
    }
}
