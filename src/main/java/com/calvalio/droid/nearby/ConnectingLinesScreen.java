/*
 * Nearby screen that centers the map on one placemark, taken from a stop or from connecting lines,
 * and lists routes below it in a drag-to-dismiss layout. onViewCreated reads the placemark and map
 * reference from the arguments and creates the view model; subscribeToTiles then streams tile
 * overlays from that view model onto the map and adds one marker at the placemark. onScreenShown
 * recenters and refreshes routes, and the shouldSlideIn and shouldSlideOut flags decide whether
 * onCreateAnimator slides the view up on entry or down on exit.
 */
package com.calvalio.droid.nearby;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.ConnectingLines;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.util.BitmapUtils;
import com.calvalio.droid.shared.util.MapDefaults;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import dragtodismiss.DragToDismissListener;
import dragtodismiss.DragToDismissListeners;

public class ConnectingLinesScreen extends NearbyScreen {
    /**
     * Argument key for the placemark, written by both factory methods and read in onViewCreated.
     */
    private static String PLACEMARK_KEY = "stop";

    private viewmodels.ConnectingLinesViewModel viewModel;

    private MapViewModel mapViewModel;

    private Placemark placemark;

    private Marker simulatedLocationMarker;

    private DisposableObserver<TileOverlayOptions> tileOverlaySubscription;

    /**
     * shouldSlideIn starts true so only the first entry slides up, and clearSlideIn resets it when
     * that animation ends; shouldSlideOut becomes true only in onBackPressed.
     */
    private boolean shouldSlideIn = true;
    private boolean shouldSlideOut = false;

    public ConnectingLinesScreen() {
        super(R.string.connecting_lines);
    }

    /**
     * Any layout change of the routes list, whatever its bounds, triggers a full
     * refreshRoutesLayout.
     */
    private void onRoutesLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        refreshRoutesLayout();
    }

    private void clearSlideIn() {
        shouldSlideIn = false;
    }

    public static Fragment newInstanceForLines(ConnectingLines lines) {
        Bundle args = new Bundle();
        args.putSerializable(PLACEMARK_KEY, lines.getPlacemark());
        args.putSerializable("route", lines.getRoute());
        // The map view model travels as its cppReference long, and onViewCreated turns it back
        // into a MapViewModel through MapBusinessService.
        args.putLong("map_cpp_ref", lines.getMapViewModel().cppReference);

        Fragment fragment = new ConnectingLinesScreen();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the placemark; with no map_cpp_ref entry, Bundle.getLong in onViewCreated yields
     * 0 for the map reference.
     */
    public static Fragment newInstanceForStop(Stop stop) {
        Bundle args = new Bundle();
        args.putSerializable(PLACEMARK_KEY, stop.getPlacemark());

        Fragment fragment = new ConnectingLinesScreen();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These hooks are overridden with empty bodies and never call super, so they do nothing on
     * this screen.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    protected void initLocation() {
    }

    @Override
    protected void initHeader() {
    }

    private void subscribeToTiles() {
        // Drops the previous subscription from the disposables before replacing it, so repeated
        // calls, such as a second onMapReady, keep only one tracked tile stream.
        if (tileOverlaySubscription != null) {
            disposables.remove(tileOverlaySubscription);
        }

        tileOverlaySubscription = new DisposableObserver<TileOverlayOptions>() {
            @Override
            public void onNext(TileOverlayOptions options) {
                // Each emitted options value replaces the current overlay; emissions arriving
                // before the map exists are skipped, and errors and completion are ignored.
                if (getMap() != null) {
                    if (tileOverlay != null) {
                        tileOverlay.remove();
                    }
                    tileOverlay = getMap().addTileOverlay(options);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        tileOverlaySubscription = viewModel.getTileOverlays(getContext()).subscribeWith(tileOverlaySubscription);
        disposables.add(tileOverlaySubscription);

        // The marker is added only once, and only when a placemark exists and the fragment is
        // attached; anchor 0.5, 0.5 centers the dot on the point and z-index 10000 draws it above
        // markers with a lower z-index.
        if (placemark != null && simulatedLocationMarker == null && getContext() != null) {
            Bitmap imageRes = BitmapUtils.createLocationBitmap(ContextCompat.getColor(getContext(), R.color.simulated_location), getContext());
            MarkerOptions options = new MarkerOptions()
                    .position(placemark.getLatLng())
                    .anchor(0.5f, 0.5f)
                    .zIndex(10000)
                    .icon(BitmapDescriptorFactory.fromBitmap(imageRes));
            simulatedLocationMarker = getMap().addMarker(options);
        }
    }

    @Override
    protected void onMapReady(GoogleMap map) {
        super.onMapReady(map);
        subscribeToTiles();
    }

    @Override
    protected void onMapShown() {
        // Marker visibility follows the map being shown or hidden, and is set before delegating to
        // the base class.
        if (simulatedLocationMarker != null) {
            simulatedLocationMarker.setVisible(true);
        }

        super.onMapShown();
    }

    @Override
    protected void onMapHidden() {
        if (simulatedLocationMarker != null) {
            simulatedLocationMarker.setVisible(false);
        }

        super.onMapHidden();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TransitApp.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TransitBanner banner = getBanner();
        if (banner != null) {
            banner.setFilter(Banner.Filter.OFFLINE_BANNER);
        }

        if (getArguments() != null) {
            placemark = (Placemark) getArguments().getSerializable(PLACEMARK_KEY);
            mapViewModel = MapBusinessService.getMapViewModel(getArguments().getLong("map_cpp_ref"));
        }

        initViews();
        // The logo, its background and the avatar from the shared nearby layout are hidden on this
        // screen.
        ivTransitLogo.setVisibility(View.GONE);
        transitLogoBackground.setVisibility(View.GONE);
        avatarView.setVisibility(View.GONE);

        // Created once per fragment instance; ViewModelProviders returns the same instance across
        // view recreation, and the map view model is attached only at creation.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(viewmodels.ConnectingLinesViewModel.class);
            viewModel.setMapViewModel(mapViewModel);
        }

        // Starts one screen height below its place; onCreateAnimator animates the translation back
        // to 0.
        if (shouldSlideIn) {
            view.setTranslationY(getScreenHeight());
        }

        setupDragToDismiss();
    }

    private void setupDragToDismiss() {
        // Dismissing navigates back, and a drag that springs back refreshes the routes.
        dragToDismissLayout.setIsDragToDismissEnabled(true);
        dragToDismissLayout.setListener(new DragToDismissListener() {
            @Override
            public void onDragStarted() {
                DragToDismissListeners.onDragStarted(this);
            }

            @Override
            public void onDismissed() {
                navigator.goBack();
            }

            @Override
            public void onRestored() {
                refreshRoutes();
            }

            @Override
            public void onDragEnded() {
                DragToDismissListeners.onDragEnded(this);
            }
        });
        // Double-brace initializers create anonymous ArrayList subclasses holding the overlay id
        // and the ids of the views moved while dragging.
        dragToDismissLayout.setupCustomOverlayViewIds(new ArrayList<Integer>() {{
            add(R.id.dragToDismisssOverlay);
        }});

        dragToDismissLayout.setupMovableViewIds(new ArrayList<Integer>() {{
            add(R.id.shadow_line_view);
            add(R.id.routes_recycler);
        }});

        // The listener removes itself on its first call, so the title offset is set once, after
        // layout has given the search bar its height.
        floatingSearchBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                floatingSearchBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                dragToDismissLayout.setTitleTranslationY(titleOffset - floatingSearchBar.getHeight());
            }
        });
    }

    @Override
    protected Placemark getSearchPlacemark() {
        return placemark;
    }

    @Override
    protected void updateSearchBar(boolean shouldAnimate) {
        // The shouldAnimate argument is ignored; the search bar always updates without animation.
        super.updateSearchBar(false);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * When the back handler does not consume back, shouldSlideOut is set before returning false so
     * the exit animator slides the view down.
     */
    @Override
    public boolean onBackPressed() {
        if (backHandler.handleBack(getContext())) {
            return true;
        } else {
            shouldSlideOut = true;
            return false;
        }
    }

    @Override
    public void centerOn(LatLng location) {
        // Moves the last update far into the future so the screen is not considered stale
        lastUpdateTime = System.currentTimeMillis() * 2;
        needsRefresh = false;
        disableTracking();
        this.moveCamera(location, MapDefaults.DEFAULT_ZOOM);
    }

    @Override
    public void onScreenShown() {
        // Any dialog still open is dismissed whenever the screen comes back.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Stale after 20 minutes: 20 * 60 * 1000 = 1,200,000 ms. Because centerOn below sets
        // needsRefresh to false and moves lastUpdateTime ahead, the flag set here survives only
        // when placemark is null.
        if (lastUpdateTime < System.currentTimeMillis() - (20 * 60 * 1000)) {
            needsRefresh = true;
        }

        if (placemark != null) {
            this.centerOn(placemark.getLatLng());
            floatingSearchBar.updateLayout(false, placemark, locationState.getLocation().getValue());
            floatingSearchBar.switchToNoLocationMode();
        }

        refreshRoutes();
    }

    @Override
    protected void setupListeners() {
        floatingSearchBar.setSearchTouchListener(this);
        routesRecycleView.addOnLayoutChangeListener(this::onRoutesLayoutChanged);
    }

    @Override
    public void onCameraMoved() {
        // Forwards the camera position only when both the map and the map layer view model exist.
        GoogleMap googleMap = getMap();
        if (googleMap != null) {
            CameraPosition position = googleMap.getCameraPosition();
            MapLayerViewModel mapLayerViewModel = this.mapLayerViewModel;
            if (mapLayerViewModel != null) {
                mapLayerViewModel.setCameraPosition(position);
            }
        }
    }

    @Override
    public void onScroll(float x, float y, float sx, float totaly, float dx, float dy) {

        // Scroll deltas are split between the drag layout and the list. Example: translationY 30
        // and dy 50 resets the translation, ends the drag and scrolls the list by round(|30 - 50|)
        // = 20; with the list at its top and dy -10 the layout is dragged by -10; otherwise the
        // list scrolls by dy cast to int.
        float translationY = routesRecycleView.getTranslationY();
        if (translationY > 0 && dy > 0 && dy > translationY) {
            routesRecycleView.setTranslationY(0);
            dragToDismissLayout.dismissDrag();
            int y_scroll = Math.round(Math.abs(translationY - dy));
            routesRecycleView.scrollBy(0, y_scroll);
        } else if ((routesRecycleView.isScrolledToTop() && dy < 0) || translationY > 0) {
            dragToDismissLayout.dragBy(dy);
        } else {
            routesRecycleView.scrollBy(0, (int) dy);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // A finger drag on the list begins a layout drag and reaching idle ends it; the settling
        // state does nothing.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragToDismissLayout.beginDrag();
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dragToDismissLayout.endDrag();
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Every branch returns a 500 ms animator from 0 to 0 that changes nothing and only gives
        // the transition a length, while the visible slide is a separate 1000 ms view animation.
        // Entry slides only while shouldSlideIn holds, and clearSlideIn at its end stops
        // onViewCreated from placing a recreated view off screen again. Exit slides down by the
        // screen height only after onBackPressed has set shouldSlideOut.
        Animator ret;

        if (enter && shouldSlideIn) {
            ret = ValueAnimator.ofInt(0, 0).setDuration(500);
            getView().setElevation(getResources().getDimension(R.dimen.elevation_view_animation));
            getView().animate().translationY(0)
                    .setDuration(1000)
                    .setInterpolator(new interpolation.SlideInterpolator())
                    .withEndAction(() -> ConnectingLinesScreen.this.clearSlideIn())
                    .start();
        } else if (shouldSlideOut) {
            ret = ValueAnimator.ofInt(0, 0).setDuration(500);
            int height = getScreenHeight();
            getView().setElevation(getResources().getDimension(R.dimen.elevation_view_animation));
            getView().animate().translationY(height)
                    .setDuration(1000)
                    .setInterpolator(new interpolation.SlideInterpolator())
                    .start();
        } else {
            ret = ValueAnimator.ofInt(0, 0).setDuration(500);
        }

        return ret;
    }
}
