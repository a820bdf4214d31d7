// Stands in for the native method of com.calvalio.droid.nearby.service.PredictionBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: where the user is likely to
// go next, from the saved places. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.model.cpp.FavoritePredictionResult;
import com.calvalio.droid.shared.model.cpp.Placemark;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.nearby.service.PredictionBusinessService", isInAndroidSdk = false)
public class ShadowPredictionBusinessService {

    /**
     * Nothing records the user's trips or reads the calendar here, so the engine can only guess: the
     * first saved place beyond walking distance (NEARBY_RADIUS) of the reported location, each such
     * place equally likely. With none, the placeholder outcome and no place.
     */
    @Implementation
    protected FavoritePredictionResult fetchFavoritePredictionResultWithEvents(String referenceTime) {
        List<Placemark> candidates = new ArrayList<>();
        for (Object saved : Engine.favorites) {
            Placemark place = (Placemark) saved;
            if (!Engine.hasLocation() || SampleNetwork.distance(Engine.latitude, Engine.longitude,
                    place.getLatitude(), place.getLongitude()) > Engine.NEARBY_RADIUS) {
                candidates.add(place);
            }
        }
        if (candidates.isEmpty()) {
            return new FavoritePredictionResult(0, null, 0, null, 0f,
                    FavoritePredictionResult.FavoritePredictionResultOutcome.Placeholder.ordinal());
        }
        return new FavoritePredictionResult(0, candidates.get(0), 0, null, 1f / candidates.size(),
                FavoritePredictionResult.FavoritePredictionResultOutcome.Guess.ordinal());
    }
}
