// Stand-in for Google Places: com.google.android.libraries.places.api.net.PlacesClient. Places is a hosted service
// that is not here; no built file calls the client yet, so it has no calls.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
