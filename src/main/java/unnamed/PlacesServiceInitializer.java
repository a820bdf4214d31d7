package unnamed;

import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.jvm.functions.Function0;

/** Creates the Google Places client when place details are first asked for. */
public final class PlacesServiceInitializer implements Function0 {
    public final byte tag;

    public PlacesServiceInitializer(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new PlacesClient() {
        };
    }
}
