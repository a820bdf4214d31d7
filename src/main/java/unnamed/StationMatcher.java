/*
 * Serves two roles chosen by the mode byte. Mode 0 wraps the given use cases and the captured
 * station in a DispatchingLambda3 and passes it to BelsavikTicketService.singleOnScheduler. Any
 * other mode tests whether a station list contains the captured station.
 */
package unnamed;

import com.belsavik.justride.sdk.BrandDataUseCases;
import com.belsavik.justride.sdk.models.brand_data.Station;

import java.util.List;

public final class StationMatcher implements SingleArgFunction {
    public final byte mode;
    public final Station station;

    public StationMatcher(Station station, byte mode) {
        this.mode = mode;
        this.station = station;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return BelsavikTicketService.singleOnScheduler(new DispatchingLambda3((BrandDataUseCases) obj, this.station, (byte) 0));
            default:
                boolean exists = false;
                // Matches by equal station id, not by object identity. An empty list gives false,
                // and the first match ends the scan.
                for (Station station : (List<Station>) obj) {
                    if (station.getStationId().equals(this.station.getStationId())) {
                        exists = true;
                        break;
                    }
                }
                return exists;
        }
    }
}
