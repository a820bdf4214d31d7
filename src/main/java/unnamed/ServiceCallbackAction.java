/*
 * No-argument callback that passes a stored location and radius to one of three business services,
 * chosen by kind. The service field has the shared protocol type, and each branch casts it to the
 * concrete service for that kind, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.nearby.service.NearbyBusinessService;
import com.calvalio.droid.route_details.service.RouteDetailsBusinessService;
import com.calvalio.droid.shared.service.ViperModuleProtocolService;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;

public final class ServiceCallbackAction implements Function0 {
    /**
     * 0 selects NearbyBusinessService, 1 selects RouteDetailsBusinessService, and any other value
     * selects TripDetailsBusinessService.
     */
    public final byte kind;
    public final ViperModuleProtocolService service;
    public final LatLng location;
    public final double radius;

    public ServiceCallbackAction(ViperModuleProtocolService service, LatLng location, double radius, byte k) {
        this.kind = k;
        this.service = service;
        this.location = location;
        this.radius = radius;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        double radius = this.radius;
        LatLng location = this.location;
        ViperModuleProtocolService service = this.service;
        switch (kind) {
            case 0:
                NearbyBusinessService.k((NearbyBusinessService) service, location, radius);
                break;
            case 1:
                RouteDetailsBusinessService.g((RouteDetailsBusinessService) service, location, radius);
                break;
            // Any kind other than 0 or 1, including negative bytes, reaches this branch.
            default:
                TripDetailsBusinessService.o((TripDetailsBusinessService) service, location, radius);
                break;
        }
        return unit;
    }
}
