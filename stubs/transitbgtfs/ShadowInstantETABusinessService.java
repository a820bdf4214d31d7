// Stands in for the native methods of com.calvalio.droid.nearby.service.InstantETABusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: how long the trip between two
// places takes from now, planned on the sample network. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.nearby.service.InstantETABusinessService", isInAndroidSdk = false)
public class ShadowInstantETABusinessService {

    /**
     * Seconds from the engine's time until the arrival at the end place: the walk to the stop, the
     * wait, the ride and the walk from the stop; -1 when no route of the network joins the places.
     */
    @Implementation
    protected int getInstantETA(double startLat, double startLng, String startName, String startAddress,
                                double endLat, double endLng, String endName, String endAddress) {
        SampleNetwork.TripPlan plan = Engine.plan(startLat, startLng, endLat, endLng);
        if (plan == null) {
            return -1;
        }
        long atPlace = plan.arrival + (long) (plan.walkFromStopMeters / SampleNetwork.WALK_SPEED);
        return (int) (atPlace - Engine.nowSec());
    }

    /**
     * Answers whether the app is denied the location the trip starts from (true only when the app
     * reported location as unavailable); getInstantETA plans the trip when it is read.
     */
    @Implementation
    protected void loadInstantETA(double startLat, double startLng, String startName, String startAddress,
                                  double endLat, double endLng, String endName, String endAddress,
                                  CppValueCallback<Boolean> callback) {
        callback.onResponse("false".equals(Engine.settings.get("locationAvailable")));
    }
}
