package unnamed;

import com.calvalio.droid.shared.core.service.MapBusinessService;

/**
 * The app's location-based map service: it holds the map business service whose sharing-system
 * requests the activity follows while it is resumed.
 */
public final class LocationService {
    public final MapBusinessService mapBusinessService;

    @javax.inject.Inject
    public LocationService(MapBusinessService mapBusinessService) {
        this.mapBusinessService = mapBusinessService;
    }
}
