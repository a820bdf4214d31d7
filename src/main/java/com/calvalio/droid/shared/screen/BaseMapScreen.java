package com.calvalio.droid.shared.screen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.AppCore;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.LocationAvailableManager.LocationType;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import unnamed.MapInfoAdapter;
import com.calvalio.droid.shared.util.DisplayConfig;
import com.calvalio.droid.shared.util.MapCache;
import unnamed.MapCameraUtils;
import com.calvalio.droid.shared.view_model.SharedViewModel;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;


import unnamed.AppComponent;
import unnamed.MapOverlayService;
import javax.inject.Provider;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import com.calvalio.droid.shared.util.PermissionUtility;

/**
 * Base for screens that host a Google map in mapView; onCameraMove, onCameraMoveStarted and
 * onCameraIdle forward camera move, move start and idle to animatedMapView and to the follow logic.
 */
public abstract class BaseMapScreen extends BaseFragment implements GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
  public static final int DEFAULT_FLAGS = 0;
  @BindView(R.id.animatedMap)
  public AnimatedMapView animatedMapView;
  public SupportMapFragment mapFragment;
  public GoogleMap googleMap;
  public TransitLocationViewModel viewModel;
  public boolean followingUser = false;
  public boolean centerOnLocation = true;
  public boolean cameraAdjusted;
  /** True from a camera move the user's gesture started until the camera is idle again. */
  private boolean mapInteracting;
  @BindView(R.id.compass)
  protected View compass;
  @BindView(R.id.mapView)
  protected View mapView;
  public TransitActivity transitActivity;
  public ImageButton locationButton;
  public com.google.android.gms.maps.model.TileOverlay overlayManager;
  /** The app-wide view model the map screens share, from the component (set in onAttach). */
  public SharedViewModel sharedMapViewModel;
  /** True when the current view was created again from saved state (after a recreation). */
  public boolean restored;
  /** True once a map has been handed to onMapReady for the current view. */
  private boolean mapLoaded;

  public BaseMapScreen(int contentLayoutId, int toolbarId) {
    super(contentLayoutId, toolbarId);
  }

  /**
   * Does nothing until setLocationButton runs. While following with a usable location, the button
   * slides out two widths to the right. Otherwise it slides back in with no tint. Each branch
   * animates only from the opposite visibility, so repeated calls don't restart the animation.
   */
  private void updateLocationButton() {
    if (locationButton == null) return;

    if (followingUser && viewModel.providerEnabled.getValue() != LocationType.Unavailable) {
      if (locationButton.getVisibility() == View.VISIBLE) {
        // In dark mode the button keeps its existing tint.
        if (!DisplayConfig.darkMode) {
          locationButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.current_location));
        }
        ViewPropertyAnimatorCompat animate = ViewCompat.animate(locationButton);
        animate.translationX(2.f * locationButton.getWidth());
        animate.setInterpolator(new AccelerateInterpolator());
        animate.setDuration(250);
        animate.withEndAction(new c_2(this, 0));
        animate.start();
      }
    } else {
      locationButton.setColorFilter(null);
      if (locationButton.getVisibility() != View.VISIBLE) {
        locationButton.setTranslationX(2.f * locationButton.getWidth());
        locationButton.setVisibility(View.VISIBLE);
        ViewPropertyAnimatorCompat animate = ViewCompat.animate(locationButton);
        animate.translationX(0);
        animate.setDuration(250);
        animate.start();
      }
    }
  }

  /**
   * Camera calls are dropped until onMapReady has stored the map.
   */
  public final void animateCamera(double lat, double lng, float radius, Rect mapPadding, boolean animated) {
    if (googleMap == null) {
      return;
    }
    MapCameraUtils.moveCamera(googleMap, lat, lng, radius, mapPadding, animated);
  }

  /**
   * Centers the camera on the point at the given zoom; dropped until onMapReady has stored the map.
   */
  public final void moveCamera(double lat, double lng, float zoom, boolean animated) {
    if (googleMap == null) {
      return;
    }
    com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom);
    if (animated) {
      googleMap.animateCamera(update);
    } else {
      googleMap.moveCamera(update);
    }
  }

  public final void startLocationUpdates() {
    viewModel.startLocationUpdates(true);
  }

  /**
   * The last known location as a placemark; null before the first fix.
   */
  public final com.calvalio.droid.shared.model.cpp.Placemark getCurrentLocationPlacemark() {
    Location location = viewModel.lastLocation;
    return location == null ? null : new com.calvalio.droid.shared.model.cpp.Placemark(location.getLatitude(), location.getLongitude());
  }

  /**
   * Called when the camera has settled over a map; screens that read the center take it here.
   */
  public void onMapCenterReady() {
  }

  public final void moveCameraToBounds(LatLngBounds latLngBounds, boolean animated, Rect padding) {
    if (googleMap == null) {
      return;
    }
    MapCameraUtils.moveCameraToBounds(googleMap, mapView, latLngBounds, animated, padding);
  }

  public final void centerOnUserLocation() {
    // Clears a simulated location even when no user location is known.
    viewModel.simulatedLocation.setValue(null);
    TransitLib transitLib = TransitLib.getInstance(getContext());
    Location userLocation = (Location) viewModel.currentLocation.getValue();
    if (userLocation != null) {
      // TransitLib gets the location even if the map isn't ready yet.
      Completable.fromAction(() -> transitLib.userDidChangeLocation(userLocation)).subscribeOn(Schedulers.io()).subscribe();
    }
    if (userLocation != null && googleMap != null) {
      LatLng userLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
      LatLng cameraLatLng = googleMap.getCameraPosition().a;
      // Compares the current camera target with the user's position, so moveCameraToLocation knows
      // whether both are in the same city.
      boolean sameCity = !transitLib.areCoordinatesInDifferentCities(cameraLatLng.a, cameraLatLng.b, userLatLng.a, userLatLng.b);
      Rect padding = getMapPadding();
      float viewHeight = mapView.getHeight();
      MapCameraUtils.moveCameraToLocation(googleMap, userLocation, viewHeight, padding, sameCity);
      // Set only when the camera actually moved; the next idle callback clears it.
      cameraAdjusted = true;
    }
  }

  public final void centerOnLatLng(LatLng latLng) {
    if (latLng != null && googleMap != null) {
      Rect padding = getMapPadding();
      int viewHeight = mapView.getHeight();
      animateCamera(latLng.a, latLng.b, viewHeight, padding, true);
      cameraAdjusted = true;
    }
  }

  public void stopFollowing() {
    followingUser = false;
    updateLocationButton();
  }

  /**
   * A map screen has no toolbar of its own (its search bar stands in for one), so the activity's
   * action bar, if it has one, is hidden while the screen shows.
   */
  public void setUpActionBar() {
    if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
      androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }
    }
  }

  public void startFollowing() {
    // The flag must be set before updateLocationButton runs so that the button hides.
    followingUser = true;
    centerOnUserLocation();
    updateLocationButton();
  }

  public MapLayerViewModel initMapLayers(GoogleMap map, int selectedMapLayers, boolean hideStations) {
    MapLayerViewModel viewModel = new ViewModelProvider(this).get(MapLayerViewModel.class);
    getLifecycle().addObserver(viewModel);
    viewModel.attachView(map, animatedMapView, selectedMapLayers, hideStations, this, this.viewModel);
    return viewModel;
  }

  /**
   * If a map is already stored, this replays onMapReady. Otherwise it adds the map fragment once
   * and requests the map.
   */
  public final void initMap() {
    if (!isAdded() || isRemoving() || getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    if (googleMap != null) {
      onMapReady(googleMap);
    } else {
      if (mapFragment == null) {
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        googleMapOptions.e = false;
        googleMapOptions.u = true;
        Location location = (Location) viewModel.currentLocation.getValue();
        Location cameraLocation = (Location) viewModel.mapCenterLocation.getValue();
        if (cameraLocation != null) {
          LatLng cameraLatLng = new LatLng(cameraLocation.getLatitude(), cameraLocation.getLongitude());
          // A latitude of exactly 0 counts as no camera position, so the current location is used
          // instead. If that is also 0, the map starts with its default camera.
          if (cameraLatLng.a == 0 && location != null) {
            cameraLatLng = new LatLng(location.getLatitude(), location.getLongitude());
          }

          if (cameraLatLng.a != 0) {
            // The initial camera uses zoom 16 with no tilt or bearing.
            googleMapOptions.d = new CameraPosition(cameraLatLng, 16, 0, 0);
          }
        }

        mapFragment = SupportMapFragment.newInstance(googleMapOptions);
        try {
          FragmentManager childFragmentManager = getChildFragmentManager();
          FragmentTransaction transaction = childFragmentManager.beginTransaction();
          transaction.setCustomAnimations(R.anim.none, R.anim.none, R.anim.none, R.anim.none);
          transaction.replace(R.id.mapView, mapFragment, null);
          transaction.commit();
          // The map stays invisible until onMapReady fades it in; if the commit throws, the alpha
          // is left unchanged.
          mapView.setAlpha(0);
        } catch (IllegalStateException ignored) {
          mapFragment = null;
          return;

        }
      }

      // Request the map asynchronously; this is only allowed on the main thread
      SupportMapFragment fragment = mapFragment;
      OnMapReadyCallback callback = this::onMapReady;
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw new IllegalStateException("getMapAsync must be called on the main thread.");
      }
      fragment.getMapAsync(callback);
    }
  }

  /**
   * True only when both a location and a map exist, and d_2.k gives at most 50 between the user
   * and the camera target.
   */
  public boolean isUserNearby() {
    Location location = (Location) viewModel.currentLocation.getValue();
    GoogleMap map = googleMap;
    return location != null && map != null && unnamed.GeoUtils.distance(new LatLng(location.getLatitude(), location.getLongitude()), map.getCameraPosition().a) <= 50;
  }

  /**
   * Starting only when not yet following means the idle callback after startFollowing's own camera
   * move doesn't center again. Stopping runs on every idle away from the user.
   */
  public void updateFollowState() {
    boolean nearby = isUserNearby();
    if (nearby && !followingUser) {
      startFollowing();
    } else if (!nearby) {
      stopFollowing();
    }
  }

  public final void onLocationTypeChanged(LocationType locationType) {
    updateLocationButton();
    // Only Fine counts here; Coarse passes false.
    boolean hasPermissions = locationType == LocationType.Fine;
    if (googleMap != null) {
      googleMap.setMyLocationEnabled(hasPermissions);
    }
  }

  /**
   * The map is stored first because initMap and the camera helpers check googleMap. This can run
   * more than once, since initMap replays it for a stored map.
   */
  public void onMapReady(GoogleMap map) {
    this.googleMap = map;
    mapLoaded = true;
    map.setBuildingsEnabled(false);

    googleMap.resetMinMaxZoomPreference();
    googleMap.setMapStyle(getMapStyle(getContext()));

    // Turn off several of the map's built-in UI settings
    UiSettings settings = googleMap.getUiSettings();
    settings.setMyLocationButtonEnabled(false);

    settings = googleMap.getUiSettings();
    settings.setMapToolbarEnabled(false);

    settings = googleMap.getUiSettings();
    settings.setCompassEnabled(false);

    settings = googleMap.getUiSettings();
    settings.setScrollGesturesEnabledDuringRotateOrZoom(false);

    GoogleMap currentMap = googleMap;
    MapInfoAdapter infoWindowAdapter = new MapInfoAdapter(getActivity());
    currentMap.setInfoWindowAdapter(infoWindowAdapter);
    googleMap.setOnCameraIdleListener(this);
    googleMap.setOnCameraMoveStartedListener(this);
    googleMap.setOnCameraMoveListener(this);

    // setMyLocationEnabled is called only when location permission is granted; then any type other than Unavailable
    // passes true.
    if (new PermissionUtility(getContext()).isPermissionGranted(PermissionUtility.PermissionType.LOCATION)) {
      googleMap.setMyLocationEnabled(viewModel.providerEnabled.getValue() != LocationType.Unavailable);
    }

    if (compass != null) {
      compass.setRotation(-googleMap.getCameraPosition().d);
    }

    // Fades in the view that initMap hid, over 300 ms; isMapVisible stays false until the fade
    // ends.
    if (mapView.getAlpha() != 1) {
      mapView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator()).start();
    }
  }

  /**
   * GONE slides the compass out two widths to the right. Any other value, INVISIBLE included,
   * slides it in and makes it VISIBLE.
   */
  public final void setCompassVisibility(int visibility) {
    if (compass == null) return;
    if (visibility == View.GONE) {
      ViewPropertyAnimatorCompat animate = ViewCompat.animate(compass);
      animate.translationX(2.f * compass.getWidth());
      animate.setInterpolator(new AccelerateInterpolator());
      animate.setDuration(250);
      animate.withEndAction(new c_2(this, 1));
      animate.start();
    } else {
      compass.setTranslationX(2.f * compass.getWidth());
      compass.setVisibility(View.VISIBLE);
      ViewPropertyAnimatorCompat animate = ViewCompat.animate(compass);
      animate.translationX(0);
      animate.setDuration(250);
      animate.start();
    }
  }

  /**
   * The initial visibility matches updateLocationButton's end states: hidden while following.
   */
  public void setLocationButton(FloatingActionButton button) {
    locationButton = button;
    button.setOnClickListener(new b_2(this, 0));

    if (locationButton != null) {
      if (followingUser) {
        locationButton.setVisibility(View.GONE);
      } else {
        locationButton.setVisibility(View.VISIBLE);
      }
    }
  }

  public void hideKeyboard() {
    // Through o, a camera move with reason 1 also ends following here.
    if (followingUser) {
      stopFollowing();
    }

    if (getContext() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (inputMethodManager != null && getView() != null) {
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
      }
    }
  }

  @Override
  public final void onCameraMove() {
    if (googleMap != null) {
      CameraPosition cameraPosition = googleMap.getCameraPosition();
      // Show the compass only while the map is rotated
      if (compass != null && cameraPosition.d != 0 && compass.getVisibility() == View.GONE) {
        setCompassVisibility(View.VISIBLE);
      } else if (compass != null && cameraPosition.d == 0 && compass.getVisibility() == View.VISIBLE) {
        setCompassVisibility(View.GONE);
      }

      if (compass != null && compass.getVisibility() == View.VISIBLE) {
        compass.setRotation(-cameraPosition.d);
      }
    }

    if (animatedMapView != null) {
      animatedMapView.onCameraChanged(googleMap.getCameraPosition());
    }
    onCameraMoved();
  }

  /** Hook for subclasses after each camera move; nothing by default. */
  public void onCameraMoved() {
  }

  @Override
  public void onCameraMoveStarted(int reason) {
    mapInteracting = reason == 1;
    if (reason == 1) {
      hideKeyboard();
      // A gesture takes the camera from the screen's own updates.
      onMapSuspended();
    }

    if (animatedMapView != null) {
      animatedMapView.onCameraMoveStarted();
    }
  }

  /**
   * super.onAttach already sets core; it is read again from the same provider.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    AppComponent component = TransitApp.appComponent;
    core = (AppCore) ((Provider) component.coreProvider).get();
    MapOverlayService dependency = (MapOverlayService) ((Provider) component.dependencyProvider).get();
    viewModel = (TransitLocationViewModel) ((Provider) component.locationViewModelProvider).get();
    sharedMapViewModel = (SharedViewModel) ((Provider) component.sharedViewModelProvider).get();

    // transitActivity stays null for any other host.
    if (context instanceof TransitActivity) {
      transitActivity = (TransitActivity) context;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Despite its name, one granted result is enough; an empty array leaves it false.
    boolean allAccepted = false;
    for (int i : grantResults) {
      if (i == PackageManager.PERMISSION_GRANTED) {
        allAccepted = true;
        break;
      }
    }

    if (allAccepted && requestCode == 83) {
      if (googleMap != null) {
        // Unlike onLocationTypeChanged, Coarse also passes true here.
        googleMap.setMyLocationEnabled(viewModel.providerEnabled.getValue() == LocationType.Fine || viewModel.providerEnabled.getValue() == LocationType.Coarse);
      }
    }
  }

  @Override
  public void onResume() {
    // Re-syncs the button and the map with a location type that may have changed while paused.
    super.onResume();
    onLocationTypeChanged((LocationType) viewModel.providerEnabled.getValue());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The observers follow the view lifecycle, so they are removed with each view instance.
    viewModel.currentLocationLiveData.observe(getViewLifecycleOwner(), new d_2(this, 0));
    viewModel.providerEnabledLiveData.observe(getViewLifecycleOwner(), new d_2(this, 1));

    // A new view needs a new map, so the old reference is dropped. A map fragment already in the
    // child manager is picked up so initMap doesn't add a second one.
    googleMap = null;
    mapLoaded = false;
    restored = savedInstanceState != null;
    mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.mapView);

    if (compass != null) {
      compass.setOnClickListener(new b_2(this, 1));
    }
  }

  @Override
  public void onCameraIdle() {
    mapInteracting = false;
    if (googleMap != null) {
      float zoom = googleMap.getCameraPosition().b;
      // Cleared on every idle, so it only marks camera moves that have not yet settled.
      cameraAdjusted = false;
      onMapCenterReady();
    }

    if (animatedMapView != null) {
      animatedMapView.onIdle();
    }

    // Runs after each camera stop, so moving the camera away from the user ends following.
    updateFollowState();
  }

  @Override
  public void onAnimationPrepared(boolean routerColdStart) {
    animationDone = true;
    // Same lookup as in initMapLayers, with this fragment as owner.
    MapLayerViewModel mapLayerViewModel = new ViewModelProvider(this).get(MapLayerViewModel.class);
    com.google.android.gms.maps.model.TileOverlay primaryOverlay = mapLayerViewModel.primaryOverlay;
    if (primaryOverlay != null) {
      primaryOverlay.clearTileCache();
    }

    com.google.android.gms.maps.model.TileOverlay secondaryOverlay = mapLayerViewModel.secondaryOverlay;
    if (secondaryOverlay != null) secondaryOverlay.clearTileCache();
    // The cache is cleared even when no overlay exists.
    MapCache.entries.clear();
  }

  public MapStyleOptions getMapStyle(Context context) {
    return MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style);
  }

  public final View getMapView() {
    return mapView;
  }

  public final GoogleMap getMap() {
    return googleMap;
  }

  /**
   * The default is -1 on every side; subclasses override it.
   */
  public Rect getMapPadding() {
    return new Rect(-1, -1, -1, -1);
  }

  public final boolean isMapVisible() {
    // The alpha is exactly 1 only after the fade-in in onMapReady has finished.
    return mapView.getAlpha() == 1;
  }

  public boolean isMapInteracting() {
    return mapInteracting;
  }

  /**
   * The height of the screen's content: its view's height once laid out, the display's before.
   */
  public int getContentHeight() {
    View content = getView();
    return content != null && content.getHeight() > 0 ? content.getHeight() : getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * The translation that puts the screen just below the display's bottom edge.
   */
  public int getOffscreenOffset() {
    return getResources().getDisplayMetrics().heightPixels;
  }

  /** Hooks for subclasses when the map comes into view or is covered; nothing by default. */
  protected void onMapShown() {
  }

  protected void onMapHidden() {
  }

  /** Hook for subclasses when a user's gesture moves the map; nothing by default. */
  protected void onMapSuspended() {
  }

  /** Hook for subclasses on each new location of the user; nothing by default. */
  public void onLocationChanged(Location location) {
  }

  /** Hook for subclasses when the map is reset; nothing by default. */
  protected void onReset() {
  }

  /**
   * Hook for subclasses that orientation changed; value is true in landscape. Nothing by
   * default.
   */
  protected void onOrientationChanged(Boolean value) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
  }

  /**
   * Takes the screen's location button; a floating action button is set up as setLocationButton
   * does.
   */
  protected void setupMapButton(View view) {
    if (view instanceof FloatingActionButton) {
      setLocationButton((FloatingActionButton) view);
    }
  }

  /** True once a map has been handed to onMapReady for the current view. */
  public final boolean isMapLoaded() {
    return mapLoaded;
  }

  /**
   * Hook for subclasses once the screen has been shown (the riding screen calls it shortly after
   * start); nothing by default.
   */
  public void onScreenShown() {
  }

  /**
   * The screen's analytics name (a stats string resource); 0, none, unless a screen has one.
   */
  public int getStatsScreen() {
    return 0;
  }

  /**
   * The screen's banner (the view with id banner), or null before the view exists or in a layout
   * without one.
   */
  public com.calvalio.droid.shared.ui.TransitBanner getBanner() {
    View content = getView();
    return content != null ? content.findViewById(R.id.banner) : null;
  }
}
