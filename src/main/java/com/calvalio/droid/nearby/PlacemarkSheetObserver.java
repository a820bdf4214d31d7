/*
 * Reacts to Boolean show/hide changes of the placemark action sheet and keeps the map, list and
 * sheet in step. On show, it opens details for the selected placemark if none are open and may
 * recenter the map. It then disables the map overlay and freezes the animated map. Finally it
 * passes TRUE to placemarkSheetVisible and attaches a PlacemarkSheetLayoutListener to the sheet
 * container. On hide, it passes FALSE and clears the selected pin. It then launches the collapse
 * coroutine, notifies the screen, resets the map view model and refreshes the content.
 */
package com.calvalio.droid.nearby;

import android.location.Location;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.ui.NearbyMapOverlay;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.view_model.MapViewModel;

import kotlinx.coroutines.flow.l0;

import unnamed.ActionSheetBinding;
import unnamed.ChangeListener;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;
import unnamed.MapHandle;
import unnamed.MapScreenViewModel;
import unnamed.NearbyMapController;
import unnamed.PermissionHelper2;
import unnamed.PinView;
import unnamed.PlacemarkActionSheetFragment;
import unnamed.PlacemarkContent;

public final class PlacemarkSheetObserver implements ChangeListener {
    public final NearbyScreen screen;

    public PlacemarkSheetObserver(NearbyScreen nearbyScreen) {
        this.screen = nearbyScreen;
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(Object obj) {
        LinearLayout linearLayout;
        l0 sheetVisible = this.screen.placemarkSheetVisible;
        Boolean shown = (Boolean) obj;
        // A null value is ignored entirely; neither branch runs.
        if (shown != null) {
            if (shown.booleanValue()) {
                PlacemarkContent placemarkContent = (PlacemarkContent) this.screen.getViewModel().selectedPlacemark.getValue();
                // Details are only opened when none are showing, so a repeated true does not
                // reload them; no selected placemark also skips this.
                if (placemarkContent != null && this.screen.placemarkDetails == null) {
                    this.screen.showPlacemarkDetails(placemarkContent.placemark);
                }
                NearbyMapController mapController = this.screen.mapController;
                // With no map controller, all map adjustments are skipped, but the sheet handling
                // below still runs.
                if (mapController != null) {
                    PermissionHelper2 permissionHelper2 = mapController.mapViews;
                    BaseMapView baseMapView = (BaseMapView) permissionHelper2.mapView;
                    MapViewModel mapViewModel = baseMapView.viewModel;
                    if (mapViewModel != null) {
                        Location userLocation = (Location) mapViewModel.userLocation.getValue();
                        if (userLocation != null) {
                            MapHandle map = baseMapView.map;
                            if (map != null) {
                                LatLng target = map.getCameraPosition().target;
                                // Location.distanceBetween writes the distance in metres into
                                // element 0, so a one-element array is enough.
                                float[] distance = new float[1];
                                Location.distanceBetween(target.latitude, target.longitude, userLocation.getLatitude(), userLocation.getLongitude(), distance);
                                // Camera target is more than 2 km away from the user's location
                                if (distance[0] > 2000.0F) {
                                    // For example, a camera 3,500 m from the user exceeds 2,000
                                    // and triggers recenter(target), while 1,200 m leaves the
                                    // camera alone; a missing view model, user location or map
                                    // skips the check.
                                    baseMapView.recenter(target);
                                }
                            }
                        }
                    }
                    ((NearbyMapOverlay) permissionHelper2.overlay).setEnableView(false);
                    AnimatedMapView animatedMapView = ((BaseMapView) permissionHelper2.mapView).binding.animatedMapView;
                    animatedMapView.frozen = true;
                    animatedMapView.refresh();
                }
                FragmentActivity activity = this.screen.getActivity();
                // Precondition: the screen must be attached to a TransitActivity, since the
                // activity is cast and then dereferenced.
                TransitActivity transitActivity = (TransitActivity) activity;
                Fragment fragment = transitActivity.getSupportFragmentManager().findFragmentById(R.id.placemark_action_sheet_content);
                PlacemarkActionSheetFragment placemarkActionSheetFragment = fragment != null ? (PlacemarkActionSheetFragment) fragment : null;
                if (placemarkActionSheetFragment != null) {
                    ActionSheetBinding actionSheetBinding = placemarkActionSheetFragment.binding;
                    if (actionSheetBinding == null) {
                        linearLayout = null;
                    } else {
                        linearLayout = (LinearLayout) actionSheetBinding.container;
                    }
                    // The visibility flag and the layout listener are only set up when the sheet's
                    // binding already exists; otherwise this call returns having changed only the
                    // details and the map.
                    if (linearLayout != null) {
                        Boolean visible = Boolean.TRUE;
                        sheetVisible.getClass();
                        sheetVisible.m(null, visible);
                        // The listener saves the list scroll position after the sheet has laid out
                        // its content.
                        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PlacemarkSheetLayoutListener(transitActivity, linearLayout, this.screen));
                        return;
                    }
                    return;
                }
                return;
            }
            // Hide path: the visibility flag is cleared first, before any map or list cleanup.
            Boolean hidden = Boolean.FALSE;
            sheetVisible.getClass();
            sheetVisible.m(null, hidden);
            MapScreenViewModel mapScreenViewModel = this.screen.mapViewModel;
            if (mapScreenViewModel != null) {
                AnimatedMapView animatedMapView2 = mapScreenViewModel.mapView;
                PinView selectedPin = animatedMapView2.selectedPin;
                // The pin's selected look is turned off before the reference is dropped, so no pin
                // is left highlighted.
                if (selectedPin != null) {
                    selectedPin.setPinSelected(false);
                    animatedMapView2.selectedPin = null;
                }
            }
            LayoutStateHolder layoutStateHolder = this.screen.scope;
            if (layoutStateHolder != null) {
                CoroutineUtils.launch(layoutStateHolder, null, null, new NearbyScreen$collapsePlacemarkActionSheet$1(this.screen, null), 3);
            }
            this.screen.onPlacemarkSheetCollapsed();
            MapScreenViewModel mapScreenViewModel2 = this.screen.mapViewModel;
            if (mapScreenViewModel2 != null) {
                // The state goes back to its initial value every time. Markers and overlays are
                // only rebuilt while the host fragment is attached to an activity, but
                // highlightedItem is cleared either way.
                mapScreenViewModel2.currentState = mapScreenViewModel2.initialState;
                Fragment hostFragment = mapScreenViewModel2.hostFragment;
                if (hostFragment != null && hostFragment.getActivity() != null) {
                    mapScreenViewModel2.updateMarkers();
                    mapScreenViewModel2.updateOverlays();
                }
                mapScreenViewModel2.highlightedItem = null;
            }
            this.screen.refreshContent();
        }
    }
}
