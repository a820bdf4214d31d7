/*
 * A map screen where the rider moves the map under a fixed pin to choose a pickup for a rideshare
 * trip. onViewCreated reads the destination, pickup and product from the arguments and requests a
 * trip plan on the io scheduler. It also gives the confirm card its data plus a PublishSubject
 * whose events go to RequestRideConsumer. Each camera idle after the pin is shown geocodes the map
 * target into the card. keepOpen blocks the clearRouterTag override; finishWithPlan resets it,
 * forwards the plan to tripPlanObserver and closes the screen through the base method.
 */
package com.calvalio.droid.request_ride;

import sharing.AccountLinker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.gms.maps.GoogleMap;
import com.calvalio.droid.R;
import com.calvalio.droid.go.view_model.TripPlanCallable;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.AppCore;
import com.calvalio.droid.shared.core.service.RideshareBusinessService;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.screen.BaseMapScreen;
import com.calvalio.droid.shared.util.DimensionUtils;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import unnamed.AppComponent;

import dialog.MessageDialog;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import com.google.android.gms.maps.model.TileOverlay;

import com.calvalio.droid.shared.core.service.RideshareComponent;

import unnamed.AppService;

import io.reactivex.Observer;

import viewmodel.RequestRideViewModel;

public class RequestRideScreen extends BaseMapScreen {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.location_pin)
    protected ImageView locationPin;
    protected
    @BindView(R.id.confirmation_pickup)
    ConfirmPickupLocationView confirmPickupLocationView;
    @BindView(R.id.current_location_button)
    protected FloatingActionButton currentLocationButton;
    public Placemark pickupPlacemark;
    public int analyticSource;
    public Placemark destinationPlacemark;
    public RideshareProduct product;
    /**
     * Set at the end of onViewCreated and added to the pin's bottom padding in onMapReady; it is 0
     * until then.
     */
    public int largePinHeight = 0;
    public MapLayerViewModel mapLayerViewModel;
    public TileOverlayOptions tileOverlayOptions;
    public RequestRideViewModel requestRideViewModel;
    public RideshareComponent rideshareComponent;
    /**
     * While true, the clearRouterTag override does nothing.
     */
    public boolean keepOpen;
    /** Told the trip plan of the confirmed pickup, when the screen that opened this one set it. */
    public Observer tripPlanObserver;

    public RequestRideScreen() {
        super(R.layout.screen_request_ride, 0);
    }

    /**
     * Order: notify the observer if one is set, dismiss the dialog, clear keepOpen, then close
     * through the base method so the keepOpen check is skipped.
     */
    public static void finishWithPlan(RequestRideScreen screen, TripPlan tripPlan, MessageDialog dialog) {
        Observer routeSubject = screen.tripPlanObserver;
        if (routeSubject != null) {
            routeSubject.onNext(tripPlan);
        }
        dialog.dismiss();
        screen.keepOpen = false;
        screen.superClearRouterTag();
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        // The confirm card's height becomes the map's bottom padding. The pin's bottom padding is
        // 18dp plus the card plus largePinHeight; for example, a 300px card, a 60px pin and 18dp
        // at density 2 (36px) give 396px.
        int heightBottomSheet = confirmPickupLocationView.getHeight();
        map.setPadding(0, getStatusBarHeight(), 0, heightBottomSheet);
        mapLayerViewModel = initMapLayers(map, 128, false);
        locationPin.setPadding(0, getStatusBarHeight(), 0, DimensionUtils.dpToPx(18, getContext()) + heightBottomSheet + largePinHeight);

        // pickupPlacemark must already be set by onViewCreated, or this dereference fails.
        Location pickupLocation = pickupPlacemark.getLocation();
        animateCamera(pickupLocation.getLatitude(), pickupLocation.getLongitude(), -1, new Rect(-1, -1, -1, -1), isMapVisible());
    }

    /**
     * Pops the back stack up to and including the SearchScreen entry, then removes any fragment in
     * overlay_content. Only the exit animation is the slide-out; the others are none.
     */
    public final void dismissOverlay() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            String simpleName = SearchScreen.class.getSimpleName();
            manager.popBackStack(simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment overlayFragment = manager.findFragmentById(R.id.overlay_content);
            if (overlayFragment != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.none, R.anim.screen_slide_out, R.anim.none, R.anim.none);
                transaction.remove(overlayFragment);
                transaction.commit();
            }
        }
    }

    @Override
    public final void onCameraMoveStarted(int state) {
        super.onCameraMoveStarted(state);
        if (state == 1) {
            hideKeyboard();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppComponent component = TransitApp.appComponent;
        this.core = (AppCore) ((Provider) component.coreProvider).get();
        AppService firstAppService = (AppService) ((Provider) component.appServiceProvider).get();
        this.viewModel = (TransitLocationViewModel) ((Provider) component.locationViewModelProvider).get();
        AppService secondAppService = (AppService) ((Provider) component.appServiceProvider).get();
        this.rideshareComponent = (RideshareComponent) ((Provider) component.rideshareProvider).get();
    }

    @OnClick(R.id.current_location_button)
    public void onCurrentLocationClick() {
        // With no known location nothing happens. With a location, the camera moves only if the
        // map is ready, but the pickup geocode runs either way.
        Location l = (Location) viewModel.currentLocation.getValue();
        if (l != null) {
            if (googleMap != null) {
                animateCamera(l.getLatitude(), l.getLongitude(), -1, new Rect(-1, -1, -1, -1), true);
            }
            confirmPickupLocationView.setCurrentLocation(new LatLng(l.getLatitude(), l.getLongitude()));
        }
    }

    @Override
    public final void onPause() {
        // Disposes the layer subscriptions and removes the tile overlay; onResume adds the overlay
        // back.
        if (mapLayerViewModel != null) {
            mapLayerViewModel.disposeSubscriptions();
        }

        if (overlayManager != null) {
            overlayManager.remove();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any existing overlay is removed before a new one is added, so at most one is on the map;
        // this needs both options and a ready map.
        TileOverlayOptions tileOverlayOptions = this.tileOverlayOptions;
        if (tileOverlayOptions != null) {
            TileOverlay overlayManager = this.overlayManager;
            if (overlayManager != null) {
                overlayManager.remove();
            }

            if (googleMap != null) {
                this.overlayManager = googleMap.addTileOverlay(tileOverlayOptions);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The map is set up on every start.
        initMap();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the screen closes through the override, which does nothing while
        // keepOpen is true.
        if (bundle == null) {
            clearRouterTag();
            return;
        }
        requestRideViewModel = new ViewModelProvider(this)
                .get(RequestRideViewModel.class);
        destinationPlacemark = (Placemark) bundle.getSerializable("com.calvalio.droid.request_ride.RequestRideScreen.placemark_destination");
        pickupPlacemark = (Placemark) bundle.getSerializable("com.calvalio.droid.request_ride.RequestRideScreen.placemark_pickup");

        analyticSource = bundle.getInt("com.calvalio.droid.request_ride.RequestRideScreen.analytic_source");
        // product is read only when its key is present.
        if (bundle.containsKey("com.calvalio.droid.request_ride.RequestRideScreen.rideshare_product")) {
            product = (RideshareProduct) bundle.getSerializable("com.calvalio.droid.request_ride.RequestRideScreen.rideshare_product");
        }

        // An unlinked account closes the screen through the base method, skipping the keepOpen
        // check. Setup below still runs.
        if (!AccountLinker.from(getActivity()).isLinked(product.getSystemIdentifier())) {
            super.clearRouterTag();
        }

        // With no pickup argument, the current value of the location view model's placemark flow
        // is used.
        if (pickupPlacemark == null) {
            pickupPlacemark = (Placemark) viewModel.placemarkFlow.getValue();
        }

        SharingSystemIdentifier systemIdentifier = product.getSystemIdentifier();
        String productId = product.getProductId();
        RideshareBusinessService businessService = rideshareComponent.businessService;
        // The trip plan is computed on the io scheduler and delivered on the main thread. Consumer
        // 0 gets the result and consumer 1 gets errors.
        Maybe tripPlanRequest = Maybe.fromCallable(new TripPlanCallable(businessService, pickupPlacemark, destinationPlacemark,
                systemIdentifier, productId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        tripPlanRequest.toObservable()
                .subscribe(new RequestRideConsumer(this, 0), new RequestRideConsumer(this, 1));

        currentLocationButton.setScaleType(ImageView.ScaleType.CENTER);
        setLocationButton(currentLocationButton);
        // A PublishSubject drops events that have no subscriber, so it is subscribed before the
        // card receives it. Consumer 2 gets each PickupConfirmation and consumer 3 gets errors.
        PublishSubject subject = PublishSubject.create();
        subject.subscribe(new RequestRideConsumer(this, 2), new RequestRideConsumer(this, 3));

        ConfirmPickupLocationView confirmPickupLocationView = this.confirmPickupLocationView;
        // These fields must be set before updateViews, which reads them without null checks.
        confirmPickupLocationView.pickupPlacemark = pickupPlacemark;
        confirmPickupLocationView.product = product;
        confirmPickupLocationView.analyticSource = analyticSource;
        confirmPickupLocationView.selectionSubject = subject;
        // SRC_ATOP tints the button background with the product color while keeping its shape; the
        // text gets the product's text color.
        confirmPickupLocationView.confirmationButton.getBackground()
                .setColorFilter(confirmPickupLocationView.product.getColor()
                .get(confirmPickupLocationView.confirmationButton.getContext()), PorterDuff.Mode.SRC_ATOP);
        confirmPickupLocationView.confirmationButton.setTextColor(confirmPickupLocationView.product.getTextColor()
                .get(confirmPickupLocationView.confirmationButton.getContext()));
        confirmPickupLocationView.updateViews();
        largePinHeight = getContext().getResources().getDimensionPixelSize(R.dimen.large_pin_height);
    }

    @Override
    public final void onCameraIdle() {
        super.onCameraIdle();
        if (googleMap != null) {
            CameraPosition cp = googleMap.getCameraPosition();
            // When the pin is fully transparent, the first idle only fades it in, and later idles
            // geocode the camera target.
            if (locationPin.getAlpha() == 0) {
                locationPin.animate().alpha(1).start();
            } else {
                confirmPickupLocationView.setCurrentLocation(cp.a);
            }

            if (mapLayerViewModel != null) {
                mapLayerViewModel.onCameraMove(cp);
            }
        }
    }

    /**
     * Closing is suppressed while keepOpen is true.
     */
    @Override
    public final void clearRouterTag() {
        if (!keepOpen) {
            super.clearRouterTag();
        }
    }

    // Closes the screen without the keepOpen check of the override.
    private void superClearRouterTag() {
        super.clearRouterTag();
    }
}
