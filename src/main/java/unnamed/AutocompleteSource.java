package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The places that Google Places autocompletes a search query to, near the device, within one
 * search session. Places is a hosted service that is not here, so no place is found.
 */
public final class AutocompleteSource implements Callable<List<Placemark>>, SingleOnSubscribe<List<Placemark>> {
    public final SearchSessionToken sessionToken;
    public final String query;
    public final LatLng deviceLocation;
    public final Context context;

    public AutocompleteSource(SearchSessionToken sessionToken, String query, LatLng deviceLocation, Context context) {
        this.sessionToken = sessionToken;
        this.query = query;
        this.deviceLocation = deviceLocation;
        this.context = context;
    }

    @Override
    public List<Placemark> call() {
        return new ArrayList<>();
    }

    @Override
    public void subscribe(SingleEmitter<List<Placemark>> emitter) {
        emitter.onSuccess(call());
    }
}
