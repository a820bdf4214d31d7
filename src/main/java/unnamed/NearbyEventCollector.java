/*
 * Handles values from several flows for the nearby screen, with kind choosing the handling. Kind 0
 * handles named action events: asking for location permission, opening a deep link or showing a
 * sharing sheet. Kind 1 passes location availability to the map controller. Kind 2 recentres the
 * map on a new location and sets the overlay's reduced-accuracy mode. Any other kind reads the
 * value as a pair of indexes and updates the visible services. Every branch works on the same
 * NearbyScreen and returns Unit, except an unknown action name, which is logged and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.nearby.service.NearbyBusinessService;
import com.calvalio.droid.nearby.ui.NearbyMapOverlay;
import com.calvalio.droid.nearby.view_model.NearbyViewModel;
import com.calvalio.droid.shared.livedata.LocationAvailableManager$LocationType;
import com.calvalio.droid.shared.model.cpp.ActionEvent;
import com.calvalio.droid.shared.model.cpp.nearby.NearbyMapRegion;
import com.calvalio.droid.shared.model.cpp.nearby.SharingSystemSheet;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.util.PermissionUtility$PermissionType;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

public final class NearbyEventCollector implements FlowCollector {

    public final NearbyScreen screen;
    /**
     * Each branch casts obj without checking, so kind must match the type emitted by the collected
     * flow.
     */
    public final byte kind;

    public NearbyEventCollector(NearbyScreen nearbyScreen, byte kind) {
        this.kind = kind;
        this.screen = nearbyScreen;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte kind = this.kind;
        NearbyScreen nearbyScreen = this.screen;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ActionEvent actionEvent = (ActionEvent) obj;

                long j = actionEvent.contextId;
                Context context = nearbyScreen.getContext();
                // Without a context the event is dropped and no action runs.
                if (context == null) {
                    return unit;
                }

                String str = actionEvent.name;
                // A hash match is confirmed with equals; a different name with a colliding hash
                // falls through to the unknown-event log below.
                switch (str.hashCode()) {

                    case -1480385123:
                        if (str.equals("AskLocationPermission")) {
                            androidx.fragment.app.u activity = nearbyScreen.getActivity();
                            // Without an activity no permission flow can start, so the event is
                            // dropped.
                            if (activity == null) return unit;

                            PermissionHelper2 permissionHelper2 = new PermissionHelper2(activity, (byte) 29);
                            // If the rationale check for LOCATION is true, enableLocation is
                            // called on the activity; otherwise the screen's permission requester
                            // asks.
                            if (permissionHelper2.shouldShowRationale(PermissionUtility$PermissionType.LOCATION)) {
                                ViewUtils2.enableLocation(activity);
                            } else {
                                PermissionCallback3 callback3 = nearbyScreen.getPermissionRequester();
                                callback3.request(activity);
                            }
                            return unit;
                        }
                        break;
                    case -1014055024:
                        if (str.equals("OpenDeepLink")) {
                            // The deep link is looked up by the event's contextId; null means
                            // there is nothing to open.
                            String openBizLink = ((NearbyBusinessService) ((NearbyViewModel) nearbyScreen.getViewModel()).businessService).getDeepLinkContext(j);
                            if (openBizLink == null) return unit;

                            context.startActivity(new android.content.Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(openBizLink))));
                            return unit;
                        }
                        break;
                    case 18887665:
                        if (str.equals("ShowSharingSystemSheet")) {

                            SharingSystemSheet sharingSystemSheet = ((NearbyBusinessService) ((NearbyViewModel) nearbyScreen.getViewModel()).businessService).getSharingSystemSheet(j);
                            if (sharingSystemSheet == null) {
                                return unit;
                            } else {
                                // Passes the sheet's referral code and system id with a fixed
                                // string resource.
                                nearbyScreen.showSharingSystemSheet(sharingSystemSheet.referralCode, sharingSystemSheet.systemId, R.string.stats_nearby_list);
                                return unit;
                            }
                        }
                        break;
                }

                // Reached for any name not matched above; this path returns null instead of Unit.
                Preconditions2.logUnknown("Unknown navigation event ".concat(str));
                return null;
            case 1:

                LocationAvailableManager$LocationType locationType = (LocationAvailableManager$LocationType) obj;
                NearbyMapController nearbyMapController = nearbyScreen.mapController;
                // While mapController is null the availability change is not applied.
                if (nearbyMapController != null) {
                    nearbyMapController.setLocationAvailable(locationType);
                }

                return unit;
            case 2:
                Location location = (Location) obj;
                NearbyMapController nearbyMapController2 = nearbyScreen.mapController;
                // Nothing happens if the controller or the location is null.
                if (!(nearbyMapController2 == null || location == null)) {

                    PermissionHelper2 mapHolder = nearbyMapController2.mapHolder;
                    // The camera moves only once the map is ready; otherwise only the overlay
                    // accuracy below is updated.
                    if (nearbyMapController2.mapReady) {

                        BaseMapView baseMapView = (BaseMapView) mapHolder.primary;
                        MapRegionState mapRegionState = baseMapView.regionState;
                        // With stored region state, only the centre changes, and the latitude and
                        // longitude deltas, modes (as ordinals) and options carry over. Without
                        // it, the map instance's camera moves directly.
                        if (mapRegionState != null) {

                            NearbyMapRegion nearbyMapRegion = mapRegionState.region;
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();

                            NearbyMapRegion nearbyMapRegion2 = new NearbyMapRegion(latitude, longitude, nearbyMapRegion.latitudeDelta, nearbyMapRegion.longitudeDelta, nearbyMapRegion.primaryMode.ordinal(), nearbyMapRegion.secondaryMode.ordinal());

                            baseMapView.regionState = new MapRegionState(nearbyMapRegion2, mapRegionState.options);
                        } else {
                            MapInstance mapInstance = baseMapView.mapInstance;
                            if (mapInstance != null) {
                                AppUtils.moveCamera(mapInstance, location.getLatitude(), location.getLongitude(), true);
                            }
                        }
                    }
                    ((NearbyMapOverlay) mapHolder.secondary).setReduceAccuracy(nearbyMapController2.viewModel.locationType.getValue() == LocationAvailableManager$LocationType.Coarse);
                }

                return unit;
            default:
                Pair pair = (Pair) obj;
                // Both values must be non-negative. Example: (3, 8) calls updateVisibleServices(3,
                // 8), while (-1, 8) does nothing.
                if (((Number) pair.getFirst()).intValue() >= 0 && ((Number) pair.getSecond()).intValue() >= 0) {

                    NearbyViewModel nearbyViewModel2 = (NearbyViewModel) nearbyScreen.getViewModel();
                    int intValue = ((Number) pair.getFirst()).intValue();
                    int intValue2 = ((Number) pair.getSecond()).intValue();

                    nearbyViewModel2.updateVisibleServices(intValue, intValue2);
                }
                return unit;
        }
    }
}
