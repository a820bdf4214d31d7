/*
 * Lets the user pick a place on a map by tying fragment lifecycle callbacks to a lazily created
 * presenter and an injected location view model. onAttach takes services from the app component.
 * Unless the presenter's selection subject already holds a value, it then runs a task with the
 * presenter and the "viper_context" argument on the io scheduler. onViewCreated and onStart
 * subscribe to the presenter's selection and event subjects, and onDestroyView and onStop undo
 * those subscriptions. Camera callbacks drive the compass and the my-location button, and each
 * slides in and out by twice its width over 250 ms.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.TileOverlay;
import com.calvalio.droid.R;
import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.livedata.LocationAvailableManager;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

/**
 * Base for the choose-on-map screen. onAttach casts this to ChooseOnMapScreen, so any subclass of
 * a different type fails with a ClassCastException there. Subclasses supply viewModelIsReadyForSubscribe.
 */
public abstract class BaseChooseOnMapFragment extends AbstractLayoutFragment implements ClickListener, CameraMoveListener, RecordsPanelListener, ChooseOnMapView {

    /**
     * onViewCreated sets this to null, and every method here checks it before use. Camera and
     * location-layer calls are quietly skipped until it is set.
     */
    public MapInstance mapController;
    public boolean cameraMoving;

    public SupportMapFragment mapFragment;
    public View mapView;
    public AnimatedMapView animatedMap;
    public View compassView;

    public ImageButton myLocationButton;

    /**
     * Holds the event-subject subscription made in onStart, which onStop disposes, so each
     * start/stop pair owns one subscription.
     */
    public io.reactivex.disposables.Disposable locationSubscription;
    public TransitLocationViewModel viewModel;
    public AppService appService;

    public boolean pendingLocationUpdate;
    /**
     * centerOnUserLocation sets this, and a camera move starting with state 1 clears it. While it
     * is true, updateMyLocationButton hides the button unless the provider is Unavailable.
     */
    public boolean locationPending = false;
    /**
     * Set only when centerOnUserLocation actually moved the camera, which needs both a known
     * location and a map controller.
     */
    public boolean locationCentered;
    public boolean interactive = true;

    public TransitActivity activity;

    public TileOverlay mapSession;
    /**
     * Holds the selection-subject subscription from onViewCreated. onDestroyView clears it, so
     * that subscription lasts as long as the view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseChooseOnMapFragment() {
        super(R.layout.choose_on_map_screen, 0);
    }

    @Override
    public final void flush() {
        LoadingDialogHelper.instance.flush();
        View view = getView();
        if (view != null) {
            OneShotPreDrawListener.runOnPreDraw(view, new PreDrawAction(view, this, (byte) 10));
        }
    }

    @Override
    public final boolean canDismissRouter() {
        // Passes the back action to the presenter's router and flushes, then returns false in
        // every case.
        getPresenter().router.handleBackAction();
        flush();
        return false;
    }

    @Override
    public final void onCameraMoveStarted(int newState) {
        // Only state 1 ends the follow and heading tracking and hides the soft keyboard. Every
        // state still reaches the animated map below.
        if (newState == 1) {
            if (locationPending) {
                MapCameraUtils.cancelFollow();
                MapCameraUtils.cancelHeading();
                locationPending = false;
                // Clearing the flag first lets the button slide back in, because
                // updateMyLocationButton shows it whenever nothing is pending.
                updateMyLocationButton();
            }
            if (getContext() != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding the keyboard needs the view's window token, so nothing happens without a
                // view.
                if (imm != null && getView() != null) {
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
            }
        }
        if (animatedMap != null) {
            animatedMap.onCameraMoveStarted();
        }
    }

    @Override
    public final void onCameraMove() {
        if (mapController == null) {
            return;
        }

        CameraPosition position = mapController.getCameraPosition();
        // The compass toggles only on a change. It appears once the bearing leaves 0 and hides
        // once the bearing is exactly 0 again, so repeated moves at one bearing start no new
        // animation.
        if (compassView != null && position.bearing != 0 && compassView.getVisibility() == View.GONE) {
            animateCompass(View.VISIBLE);
        } else if (compassView != null && position.bearing == 0 && compassView.getVisibility() == View.VISIBLE) {
            animateCompass(View.GONE);
        }
        if (compassView != null && compassView.getVisibility() == View.VISIBLE) {
            // Counter-rotates the compass against the camera: at a bearing of 30 degrees it is
            // rotated to -30.
            compassView.setRotation(-position.bearing);
        }
        if (animatedMap != null) {
            animatedMap.onCameraChanged(position);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        AppComponent component = TransitApp.appComponent;
        // Providers come from the static app component, so TransitApp.appComponent must be set
        // before this fragment attaches.
        appService = (AppService) ((javax.inject.Provider) component.appServiceProvider).get();
        ((javax.inject.Provider) component.repositoryProvider).get();
        viewModel = (TransitLocationViewModel) ((javax.inject.Provider) component.locationViewModelProvider).get();
        if (context instanceof TransitActivity) {
            this.activity = (TransitActivity) context;
        }
        ChooseOnMapScreen screen = (ChooseOnMapScreen) this;
        Bundle args = screen.getArguments();
        // Without a "viper_context" argument nothing is dispatched, and only an illegal-state log
        // is written.
        if (args != null && args.containsKey("viper_context")) {
            Long viperContext = args.getLong("viper_context");
            MapSelectionObserver presenter = (MapSelectionObserverImpl) screen.getPresenter();
            // If the subject already holds a selection, the task is skipped, so attaching again
            // does not rerun it.
            if (((io.reactivex.subjects.BehaviorSubject) presenter.selectionSubject).hasValue()) {
                return;
            }
            // The task runs on the io scheduler, and subscribe() is given no completion or error
            // handler.
            io.reactivex.Completable.fromRunnable(new DispatchRunnable(presenter, viperContext, (byte) 18)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        } else {
            IllegalStateLogger.log("Unknown initialization of ChooseOnMapScreen");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = view.findViewById(R.id.mapView);
        animatedMap = (AnimatedMapView) view.findViewById(R.id.animatedMap);

        compassView = view.findViewById(R.id.compass);
        // Both observers are bound to the view lifecycle owner. They stop with the view and are
        // registered again on each onViewCreated.
        viewModel.providerEnabledLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, (byte) 0));
        viewModel.currentLocationLiveData.observe(getViewLifecycleOwner(), new ViewModelObserver(this, (byte) 1));
        // Dropping any earlier controller keeps camera and location calls away from a stale map
        // until a new controller is set.
        mapController = null;

        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);

        if (compassView != null) {
            compassView.setOnClickListener(new AppBar(this, (byte) 1));
        }

        presenterHelper.showDelayed(this);
        // Postpones the enter transition. The Fragment API starts it anyway after the 5000 ms cap.
        postponeEnterTransition(5000, TimeUnit.MILLISECONDS);
        // An error reaching this subscriber goes to RxJava's global error handler. Adding the
        // subscription to disposables ties it to the view.
        disposables.add(
            getPresenter().selectionSubject.subscribe(
                new ConsumerAdapter(new LifecycleActionHandler(this, (byte) 1), (byte) 12),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes afresh on every start, so the event handler runs only while the fragment is
        // started.
        this.locationSubscription = getPresenter().eventSubject.subscribe(
            new ConsumerAdapter(new LifecycleActionHandler(this, (byte) 0), (byte) 11),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        );
    }

    @Override
    public final void onStop() {
        // The subscription is disposed before the router closes the screen and the flush runs, so
        // no further events reach the handler during teardown.
        if (locationSubscription != null) {
            locationSubscription.dispose();
        }
        getPresenter().router.closeScreen();
        flush();
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The button is refreshed before the controller check, so it updates even without a map.
        // The location layer is enabled only when the provider type is Fine; any other value, null
        // included, disables it.
        LocationAvailableManager.LocationType permissionType = (LocationAvailableManager.LocationType) viewModel.providerEnabled.getValue();
        updateMyLocationButton();
        boolean missingPermission = permissionType == LocationAvailableManager.LocationType.Fine;
        if (mapController != null) {
            mapController.setMyLocationEnabled(missingPermission);
        }
    }

    public final void centerOnUserLocation() {
        // The flag is set even when no location is known yet. The button then hides and stays
        // hidden until a camera move with state 1 clears the flag.
        locationPending = true;
        Location location = (Location) viewModel.currentLocation.getValue();
        if (location != null && mapController != null) {
            MapCameraUtils.moveTo(mapController, location.getLatitude(), location.getLongitude(), true);
            locationCentered = true;
        }
        updateMyLocationButton();
    }

    public final void updateMyLocationButton() {
        if (myLocationButton != null) {
            // The button is shown when nothing is pending or the provider is Unavailable, and
            // hidden otherwise. Each branch acts only when the visibility actually changes. For a
            // 48 px wide button, showing starts it 96 px to the right and slides it to 0 over 250
            // ms.
            if (!locationPending || viewModel.providerEnabled.getValue() == LocationAvailableManager.LocationType.Unavailable) {
                if (myLocationButton.getVisibility() != View.VISIBLE) {
                    myLocationButton.setTranslationX(myLocationButton.getWidth() * 2);
                    myLocationButton.setVisibility(View.VISIBLE);
                    ViewPropertyAnimatorCompat showAnimator = ViewCompat.animate(myLocationButton);
                    showAnimator.translationX(0);
                    showAnimator.setDuration(250);
                    showAnimator.start();
                }
            } else {
                if (myLocationButton.getVisibility() == View.VISIBLE) {
                    ViewPropertyAnimatorCompat hideAnimator = ViewCompat.animate(myLocationButton);
                    hideAnimator.translationX(myLocationButton.getWidth() * 2);
                    hideAnimator.setInterpolator(new AccelerateInterpolator());
                    hideAnimator.setDuration(250);
                    // Hiding slides the button out with acceleration, and the end action runs only
                    // after the animation finishes.
                    hideAnimator.withEndAction(new FragmentSelectListener(this, (byte) 1));
                    hideAnimator.start();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The method returns at the first granted result, and only request code 83 updates the
        // map. That update enables the location layer when the provider type is Fine. If no result
        // is granted, nothing happens.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                switch (requestCode) {
                    case 83:
                        if (mapController != null) {
                            mapController.setMyLocationEnabled(viewModel.providerEnabled.getValue() == LocationAvailableManager.LocationType.Fine);
                        }
                        return;
                }
                return;
            }
        }
    }

    /**
     * A null compass makes this a no-op. GONE slides the compass out to twice its width with
     * acceleration. Any other state resets it to that offset, makes it visible and slides it back
     * to 0 over 250 ms.
     */
    public final void animateCompass(int newState) {
        if (compassView == null) {
            return;
        }
        if (newState == View.GONE) {
            ViewPropertyAnimatorCompat viewAnimator = ViewCompat.animate(compassView);
            viewAnimator.translationX(compassView.getWidth() * 2);
            viewAnimator.setInterpolator(new AccelerateInterpolator());
            viewAnimator.setDuration(250);
            viewAnimator.withEndAction(new FragmentSelectListener(this, (byte) 0));
            viewAnimator.start();
        } else {
            compassView.setTranslationX(compassView.getWidth() * 2);
            compassView.setVisibility(View.VISIBLE);
            ViewPropertyAnimatorCompat showAnimator = ViewCompat.animate(compassView);
            showAnimator.translationX(0);
            showAnimator.setDuration(250);
            showAnimator.start();
        }
    }

    public final LoadingDialogHelper presenterHelper = LoadingDialogHelper.instance;
    public final Class presenterClass = MapSelectionObserverImpl.class;
    /**
     * Built on the first getPresenter call and then cached, so every lifecycle method shares one
     * presenter.
     */
    public final kotlin.Lazy presenterLazy = kotlin.LazyKt.lazy(new Navigator(this, (byte) 17));


    public final MapSelectionObserver getPresenter() {
        return (MapSelectionObserver) presenterLazy.getValue();
    }

    public abstract void viewModelIsReadyForSubscribe();

}
