/*
 * Builds two booking-service URLs once, at class load. Both sit under TransitLib's secure API
 * endpoint and differ only in their ForceBadgeIn or ForceBadgeOut final segment.
 */
package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

public abstract class CarshareEndpoints {
    public static final String forceBadgeInUrl;
    public static final String forceBadgeOutUrl;

    static {
        String baseUrl = TransitLib.getSecureApiEndpoint() + "proxies/carshare/reservauto/WCF/LSI/LSIBookingServiceV3.svc/";
        forceBadgeInUrl = baseUrl.concat("ForceBadgeIn");
        forceBadgeOutUrl = baseUrl.concat("ForceBadgeOut");
    }
}
