/*
 * Hosts the app's main screen. A single container, R.id.screen, holds whichever screen fragment
 * the event bus asks for, and onScreenChange is the only place that builds and swaps those screens
 * from a layout id. Launch extras, search suggestion taps, menu items and trip-plan results all
 * become ShowScreenEvent or ItineraryRequest posts, which come back into this activity's @i
 * subscribers. Location fixes update a shared user placemark, and camera moves update a shared
 * selected placemark that search and reverse geocoding read. The layer manager, search helper and
 * user placemark are created lazily and handed to screens as they appear. The bus is registered at
 * the end of onCreate and unregistered first in onDestroy.
 */
package com.calvalio.droid;

import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.p;
import android.support.v4.app.s;
import android.support.v4.app.w;
import android.support.v4.content.m;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.location.h;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.events.BannerEvents.BannerChangedEvent;
import com.calvalio.droid.events.BannerEvents.BannerResponseEvent;
import com.calvalio.droid.events.ItineraryEvents.ItineraryRequest;
import com.calvalio.droid.events.MapLayerEvents.CameraPositionEvent;
import com.calvalio.droid.events.MapLayerEvents.MapCreatedEvent;
import com.calvalio.droid.events.ScreenEvents.ShowScreenEvent;
import com.calvalio.droid.events.SearchEvents.SearchPlaceholderEvent;
import com.calvalio.droid.events.SuggestionEvents.PlacemarkLongPressEvent;
import com.calvalio.droid.events.SuggestionEvents.PlacemarkSelectedEvent;
import com.calvalio.droid.core.service.LiveBusinessService;
import com.calvalio.droid.data.Experiments;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.layer.LayerManager;
import com.calvalio.droid.loader.TripPlanLoader;
import com.calvalio.droid.model.RoutePlacemark;
import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.model.cpp.riding.TripPlans;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.screen.AboutScreen;
import com.calvalio.droid.screen.AlertScreen;
import com.calvalio.droid.screen.AllRoutesScreen;
import com.calvalio.droid.screen.BaseMapScreen;
import com.calvalio.droid.screen.CommuteConfigScreen;
import com.calvalio.droid.screen.CommuteSearchAddressScreen;
import com.calvalio.droid.screen.ItineraryScreen;
import com.calvalio.droid.screen.LegalScreen;
import com.calvalio.droid.screen.MessageCreateScreen;
import com.calvalio.droid.screen.NearbyScreen;
import com.calvalio.droid.screen.NearbyScreenVariant;
import com.calvalio.droid.screen.NotificationScreen;
import com.calvalio.droid.screen.OptionScreen;
import com.calvalio.droid.screen.RidingModeHostScreen;
import com.calvalio.droid.screen.RidingModeScreen;
import com.calvalio.droid.screen.RoutingScreen;
import com.calvalio.droid.screen.SchedulesScreen;
import com.calvalio.droid.screen.SimilarTripScreen;
import com.calvalio.droid.screen.ThreadScreen;
import com.calvalio.droid.screen.TopicCreateScreen;
import com.calvalio.droid.screen.TopicsScreen;
import com.calvalio.droid.screen.TutorialScreen;
import com.calvalio.droid.screen.WebViewScreen;
import com.calvalio.droid.service.NameCallback;
import com.calvalio.droid.service.NearbyRouteLoader2;
import com.calvalio.droid.service.RidingModeService;
import com.calvalio.droid.service.ReverseGeocodeTask;
import com.calvalio.droid.ui.SuggestionTextView;
import com.calvalio.droid.ui.TransitBanner;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.MapProvider;
import com.calvalio.droid.util.NetworkMonitor;
import com.calvalio.droid.util.RegionUnsupportedBanner;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.SearchHelper;
import com.calvalio.droid.util.ServiceAlertsHelper;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;
import com.calvalio.droid.util.ZoomConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.i;

/**
 * a(Location) below is the override that h requires, and onNetworkStatusChanged receives
 * connectivity changes from the NetworkMonitor created in onCreate.
 */
public class TransitActivity extends android.support.v7.app.c implements h, NetworkMonitor.NetworkListener {

	public static final boolean isDebugBuild = "".equalsIgnoreCase("debug");

	/**
	 * Created in onCreate with this activity passed as both arguments; the null checks elsewhere
	 * guard calls that could run before that.
	 */
	private ActivityTracker locationHelper;
	private SearchHelper searchHelper;
	/**
	 * Built on the first MapCreatedEvent and then reused for the life of the activity; until then
	 * it is null, and OptionScreen can receive that null.
	 */
	private LayerManager mapLayer = null;

	private MapProvider mapProvider;
	public ActivityTracker getLocationHelper() {
		return locationHelper;
	}

	public LayerManager getMapLayer() {
		return mapLayer;
	}

	/**
	 * Null until the first non-null location fix; after that the same instance is updated in place
	 * and shared with SearchHelper, so the identity test in onSearchSuggestionClick recognises the
	 * "your location" suggestion.
	 */
	private Placemark userPlacemark = null;
	/**
	 * Point the map is looking at, updated by camera moves, launch queries and suggestion taps;
	 * the reference is never replaced, so every holder sees each change.
	 */
	private Placemark selectedPlacemark = new Placemark();

	public Placemark getUserPlacemark() {
		return userPlacemark;
	}

	public Placemark getSelectedPlacemark() {
		return selectedPlacemark;
	}

	/**
	 * Static and overwritten on every onStart from the availability check, with a result of 0
	 * counting as available.
	 */
	public static boolean isPlayServicesAvailable = true;
	/**
	 * Static, so it outlives this instance; onCreate only rewrites it when the launch intent has
	 * extras, and then sets it by whether DEBUG_PBSC is present.
	 */
	public static boolean isPbscDebug = false;

	@BindView(R.id.map)
	protected View mapView;

	@BindView(R.id.focus_helper)
	protected View mapTouchHelper;

	/**
	 * Carries only the delayed reverse-geocode runnable from onCameraPosition, whose queue is
	 * emptied on each camera event.
	 */
	private Handler handler = new Handler();
	/**
	 * True only when onCreate chose the nearby screen; it forces one startLocationUpdates in
	 * onResume even without a location permission, then resets.
	 */
	private boolean refreshLocationOnResume = false;
	/**
	 * Once true, the location banner stops offering the permission request and sends the user to
	 * the system location settings instead; nothing in this class sets it back to false.
	 */
	private boolean settingsOpenedFromBanner = false;
	private NetworkMonitor networkMonitor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState means no earlier screens are restored, so the
		// branches below alone decide the first screen.
		super.onCreate(null);

		if (getIntent() != null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				isPbscDebug = extras.containsKey("DEBUG_PBSC");
			}
		}

		setContentView(R.layout.activity_mainscreen);
		// Binds mapView and mapTouchHelper; both are used by touch forwarding and keyboard hiding.
		ButterKnife.bind(this);

		if (locationHelper == null) {
			locationHelper = new ActivityTracker(this, this);
		}

		mapProvider = new MapProvider(this);

		SharedPreferences config = getSharedPreferences("Transit", MODE_PRIVATE);

		// A missing last_version reads as -1, which counts as a first launch. The start_onboarding
		// flag is set when the tutorial is shown and removed only when the nearby screen is built,
		// so a user who leaves during the tutorial returns to it on the next launch while the
		// experiment is on.
		int currentVersion = config.getInt("last_version", -1);
		boolean isFirstLaunch = currentVersion == -1 || config.getBoolean("start_onboarding", false);

		if (TransitLib.isExperimentActivated(Experiments.LOCATION_ONBOARDING.getName()) && isFirstLaunch) {
			config.edit().putBoolean("start_onboarding", true).apply();
			onScreenChange(new ShowScreenEvent(R.layout.screen_tutorial));
		} else if (isFavoriteShortcut()) {
			onScreenChange(new ShowScreenEvent(R.layout.screen_commute_config));
		} else {
			refreshLocationOnResume = true;
			onScreenChange(new ShowScreenEvent(R.layout.screen_nearby));
		}

		// While a ride is active, the riding screen is placed in the container under the tag of
		// its layout id, the same tag scheme onScreenChange uses. An IllegalStateException from
		// the transaction is swallowed so launch continues without it.
		if (RidingModeService.rideActive) {
			e().b();
			s transaction = e().a();
			transaction.b(R.id.screen, new RidingModeScreen(), String.valueOf(R.layout.screen_riding_mode));
			transaction.a(String.valueOf(R.layout.screen_riding_mode));
			try {
				transaction.a();
				ensureRidingModeScreen();
			} catch (IllegalStateException ignored) {}
		} else {
			// The service is started only when no ride is active.
			startService(new Intent(this, RidingModeService.class));
		}

		// isOnline reads this monitor, so isOnline must not run before this line.
		networkMonitor = new NetworkMonitor(getApplicationContext());
		networkMonitor.setListener(this);

		registerEventBus();
	}

	/**
	 * The listener goes on the focus helper view, so touches over the list area also reach the
	 * map.
	 */
	public void forwardTouchEvents(RecyclerView recyclerView) {
		mapTouchHelper.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (recyclerView != null) {
					// The event is shifted in place by half the list's scroll offset plus 80
					// before dispatch; for a scroll offset of 200 the event moves by 180.
					event.offsetLocation(0, recyclerView.computeVerticalScrollOffset() / 2 + 80);
				}
				if (mapView != null) {
					mapView.dispatchTouchEvent(event);
				}

				// Returning false leaves the event unconsumed by this listener.
				return false;
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		isPlayServicesAvailable = com.google.android.gms.common.b.a().a(this) == 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Either "from" or "to" is enough to open routing with a copy of all the extras.
			if (extras.containsKey("from") || extras.containsKey("to")) {
				showRouting(new Bundle(extras));
				StatsTracker.getInstance(this).trackLaunch(getCurrentScreenId(), 0);
			} else if (extras.containsKey("query")) {
				String query = extras.getString("query");
				if (query != null) {
					double latitude = 0;
					double longitude = 0;
					String[] addressQuery = query.split("@");
					try {
						String[] latLng = {};
						if (addressQuery.length > 1) {
							latLng = addressQuery[addressQuery.length - 1].split(",");
						}

						// The thrown NumberFormatException sends both a wrong part count and
						// unparsable numbers to the same geocoder fallback.
						if (latLng.length != 2) {
							throw new NumberFormatException();
						} else {
							latitude = Double.parseDouble(latLng[0]);
							longitude = Double.parseDouble(latLng[1]);
							selectedPlacemark.setAddress(addressQuery[0]);
						}
					} catch (NumberFormatException e) {
						// The geocoder looks up only the part before "@" when there is one,
						// otherwise the whole query, and takes the first match.
						if (Geocoder.isPresent()) {
							String locationName = query;
							if (addressQuery.length > 1) {
								locationName = addressQuery[0];
							}
							try {
								Geocoder geocoder = new Geocoder(this);
								List<Address> addresses = geocoder.getFromLocationName(locationName, 1);
								if (addresses != null && addresses.size() > 0) {
									Address address = addresses.get(0);
									latitude = address.getLatitude();
									longitude = address.getLongitude();
									selectedPlacemark.setAddress(address.getAddressLine(0));
								}
							} catch (IOException ignored) {}
						}
					}

					// A failed lookup leaves both values at 0, so nothing moves. A real coordinate
					// of exactly 0 on either axis is also skipped.
					if (latitude != 0 && longitude != 0) {
						selectedPlacemark.setLatitude(latitude);
						selectedPlacemark.setLongitude(longitude);

						Fragment fragment = e().a(R.id.screen);
						// Centering happens only when the current screen is a NearbyScreen,
						// subclasses included; otherwise only the placemark is updated.
						if (fragment != null && fragment instanceof NearbyScreen) {
							NearbyScreen screen = (NearbyScreen) fragment;
							screen.centerOn(new LatLng(latitude, longitude));
						}
					}
				}
				StatsTracker.getInstance(this).trackLaunch(getCurrentScreenId(), 0);
			} else {
				// A service-alert extra wins over an alarm extra; with neither, the route opens on
				// the map screen as a stop announcement.
				final boolean fromServiceAlert = extras.containsKey("alert_global_route_id");
				final boolean fromAlarm = extras.containsKey("alarm_id");

				NearbyRouteLoader2 task = NearbyRouteLoader2.create(this, locationHelper.getLastLocation(), extras, new NameCallback<NearbyRoute>() {
					@Override
					public void onResult(NearbyRoute route) {
						int layoutId = 0;
						int stats = 0;
						// A null route or a finishing activity skips both the screen change and
						// the launch stat, so this path records no launch at all.
						if (route != null && !isFinishing()) {
							Bundle args = new Bundle();
							args.putSerializable("service", route);
							args.putBoolean("allRoute", true);
							if (fromServiceAlert) {
								layoutId = R.layout.screen_topics;
								stats = R.string.stats_launch_from_service_alert;

							} else if (fromAlarm) {
								layoutId = 0;
								// The alarm case opens no screen here; the ItineraryRequest comes
								// back to onLaunchGo, which plans the trip and starts riding mode.
								org.greenrobot.eventbus.c.a().d(new ItineraryRequest(route));
								stats = R.string.stats_launch_from_alarm;
							} else {
								layoutId = R.layout.screen_map;
								args.putBoolean("fromAnnouncement", true);
								stats = R.string.stats_launch_from_stop_announcement;
							}

							if (layoutId != 0) {
								org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(layoutId, args));
							}

							StatsTracker.getInstance(TransitActivity.this).trackLaunch(getCurrentScreenId(), stats);
						}
					}
				});

				// When no loader is created for these extras, the launch is still recorded once.
				if (task != null) {
					task.execute();
				} else {
					StatsTracker.getInstance(this).trackLaunch(getCurrentScreenId(), 0);
				}

			}

			// Clearing and writing the extras back stops a later onStart on the same intent from
			// repeating this launch action.
			extras.clear();
			getIntent().replaceExtras(extras);
		} else {
			StatsTracker.getInstance(this).trackLaunch(getCurrentScreenId(), 0);
		}

	}

	@Override
	protected void onResume() {
		// Notifications stay suppressed while the activity is in the foreground; onStop turns them
		// back on.
		SearchStatsTracker.getInstance(this);
		TransitLib.getInstance(this).setNotificationsSuppressed(true);

		super.onResume();
		AppEventsLogger.a(this);

		if (locationHelper != null) {
			String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

			// Updates start when either location permission is granted, or once after onCreate
			// chose the nearby screen.
			if ((hasPermission(this, permissions[0]) || hasPermission(this, permissions[1])) || refreshLocationOnResume) {
				locationHelper.startLocationUpdates();
				refreshLocationOnResume = false;
				if (getMap() != null) {
					getMap().c(true);
				}
			}
		}

		if ((searchHelper == null || searchHelper.isSearchOpen()) && g() != null) {
			g().a(true);
		}
	}

	// No instance state is kept; the screen is rebuilt in onCreate.
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button goes through the same back handling as the system back key.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return false;
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open search on the nearby screen, then lets a BaseScreen handle it,
		// and only then falls through to the default behaviour.
		if (!isFinishing()) {
			Fragment fragment = e().a(R.id.screen);
			if (fragment != null) {
				if (fragment instanceof NearbyScreen && searchHelper != null && searchHelper.isSearchOpen()) {
					searchHelper.closeSearch();
					StatsTracker.getInstance(this).trackEvent(R.string.stats_search, R.string.stats_search_cancel);
					return;
				}
				if (fragment instanceof BaseScreen && ((BaseScreen) fragment).handleBackPressed()) {
					return;
				}
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 88:
				// A result code of 0 is a cancel; the banner then appears only if location is
				// still turned off.
				if (resultCode == 0 && locationHelper != null) {
					if (!ActivityTracker.isLocationEnabled(this)) {
						showLocationBanner(R.string.location_service_disabled);
					}
				}
				break;
		}

		// Only plain request codes are forwarded to the visible fragments
		if (requestCode >> 16 == 0) {
			// For example, 88 >> 16 is 0, so that result is forwarded, while 65624 >> 16 is 1, so
			// it is not.
			for (Fragment f : e().e()) {
				if (f != null && f.o() && (f.q() || f instanceof android.support.v4.app.k)) {
					f.a(requestCode, resultCode, data);
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, String permissions[], int[] grantResults) {

		// A grant result of 0 means granted; one granted entry is enough to count the whole
		// request as allowed.
		boolean allowed = false;
		for (int result : grantResults) {
			if (result == 0) {
				allowed = true;
				break;
			}
		}

		int screen = 0, stats = 0;
		switch (requestCode) {
			// Code 78 hands the outcome to a new RegionUnsupportedBanner and records no stat.
			case 78:
				(new RegionUnsupportedBanner(this)).onPermissionResult();
				break;
			// When code 89 is granted, location updates start; when it is refused before any fix,
			// search opens and the nearby screen is told location is unavailable; any other
			// refusal shows the disabled banner.
			case 89:
				screen = R.string.stats_nearby;
				if (allowed) {
					stats = R.string.stats_allow_when_in_use_location;
				} else {
					stats = R.string.stats_dont_allow_when_in_use_location;
				}

				if (allowed && locationHelper != null) {
					locationHelper.startLocationUpdates();
					if (getMap() != null) {
						getMap().c(true);
					}
				} else if (searchHelper != null && userPlacemark == null) {
					searchHelper.openSearch();
					NearbyScreen nearbyScreen = getNearbyScreen();
					if (nearbyScreen != null && nearbyScreen.q()) {
						nearbyScreen.onLocationUnavailable();
						showLocationBanner(R.string.watch_location_not_found);
					}
				} else if (!allowed) {
					showLocationBanner(R.string.location_service_disabled);
				}
				break;

			// Codes 83 and 84 are the contact and calendar requests made from
			// onSearchSuggestionClick; a denial records no stat.
			case 83:
			case 84:
				screen = R.string.stats_search;
				if (allowed) {
					if (requestCode == 84) {
						stats = R.string.stats_search_allow_calendar;
					} else {
						stats = R.string.stats_search_allow_contacts;
					}
				}

				if (searchHelper != null) {
					// The "asked" flag is stored whatever the outcome, so the preference reflects
					// that the question was put.
					String key = requestCode == 84 ? "asked_calendar_permissions" : "asked_contact_permissions";
					getSharedPreferences("Transit", 0).edit().putBoolean(key, true).apply();
					if (searchHelper != null) {
						CharSequence query = searchHelper.getSearchField().getQuery();
						if (query != null) {
							// Clearing the field and setting the same query again re-runs the
							// search, so results can include the newly readable calendar or
							// contact entries.
							searchHelper.getSearchField().setQuery("");
							searchHelper.setQuery(query.toString(), true);
						}
					}
				}
				break;
		}

		if (stats != 0) {
			StatsTracker.getInstance(this).trackEvent(screen, stats);
		}

		// Every fragment gets the result, whatever code it carries.
		for (Fragment f : e().e()) {
			if (f != null) {
				f.a(requestCode, permissions, grantResults);
			}
		}

	}

	@Override
	protected void onPause() {
		// Location updates are stopped here and restarted in onResume, so updates run only while
		// the activity is in the foreground.
		hideKeyboard(mapView);
		if (getMap() != null) {
			getMap().c(false);
		}

		super.onPause();
		AppEventsLogger.b(this);
		if (locationHelper != null) {
			locationHelper.stopLocationUpdates();
		}
	}

	/**
	 * Shows the disabled banner only if location services are off; it does nothing before
	 * locationHelper exists.
	 */
	public void checkLocationService() {
		if (locationHelper != null) {
			if (!ActivityTracker.isLocationEnabled(this)) {
				showLocationBanner(R.string.location_service_disabled);
			}
		}
	}

	public void showLocationBanner(int resId) {
		int currentScreen = getCurrentScreenId();
		// The banner appears only on the nearby and routing screens; on other screens the call
		// does nothing.
		if (currentScreen == R.layout.screen_nearby || currentScreen == R.layout.screen_routing) {
			String title = getString(resId);
			String message = getString(R.string.alert_location_service_disabled_message);
			// The permission wording is used only when location is on, the API level is 23 or
			// later, the fine-location check passes, and the banner has not yet sent the user to
			// settings.
			if (locationHelper != null && ActivityTracker.isLocationEnabled(this) && Build.VERSION.SDK_INT >= 23
					&& android.support.v4.app.a.a(this, "android.permission.ACCESS_FINE_LOCATION")
					&& !settingsOpenedFromBanner) {
				message = getString(R.string.permission_location_android, getString(R.string.app_name));
			}

			Banner banner = new Banner(0, title, message, 0xFFE2AF21, Banner.Type.LOCATION_SERVICES);
			banner.onClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v instanceof TransitBanner) {
						((TransitBanner) v).dismiss(Banner.Type.LOCATION_SERVICES);
						// The first click on API 23 or later asks for location access; every later
						// click, and every click on older versions, opens the system location
						// settings, and a failure to start that activity is swallowed.
						if (Build.VERSION.SDK_INT >= 23 && !settingsOpenedFromBanner) {
							settingsOpenedFromBanner = true;
							ActivityTracker.requestLocationAccess(TransitActivity.this, true);
						} else {
							try {
								Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
								startActivity(intent);
							} catch (Exception ignored) {}
						}

					}
				}
			};
			// Posting the banner is paired with opening search when no user location is known yet,
			// so the user can type a place instead.
			org.greenrobot.eventbus.c.a().d(new BannerChangedEvent(R.layout.activity_mainscreen, banner));
			if (searchHelper != null && userPlacemark == null) {
				searchHelper.openSearch();
			}
		}
	}

	@i(a = ThreadMode.MAIN)
	public void onSearchPlaceHolderResponse(SearchPlaceholderEvent event) {
		// Needs setupToolbar to have created searchHelper before any placeholder event arrives.
		searchHelper.setPlaceholder(event.placeholder);
	}

	@i(a = ThreadMode.MAIN)
	public void onBannerChanged(BannerChangedEvent event) {
		// The notifications menu item is hidden while any banner in the event is of type
		// REGION_IN_FLAGSHIP; an empty banner list, such as the one updateOfflineBanner posts when
		// online, shows it again.
		boolean isRegionInFlagship = false;
		Banner[] banners = event.banners;
		if (banners.length > 0) {
			for (Banner banner : banners) {
				if (banner.type == Banner.Type.REGION_IN_FLAGSHIP) {
					isRegionInFlagship = true;
					break;
				}
			}
		}

		setNotificationsVisible(!isRegionInFlagship);
	}

	@i(a = ThreadMode.MAIN)
	public void onBannerPersistentResponse(BannerResponseEvent event) {
		// The transition message gets its own dialog path; every other response shows its string
		// resource as a short toast.
		if (event.messageResId == R.string.service_alerts_transition_message) {
			ServiceAlertsHelper.showTransitionMessage(this);
		} else {
			Toast.makeText(this, event.messageResId, Toast.LENGTH_SHORT).show();
		}
	}

	@i(a = ThreadMode.MAIN)
	public void onMapCreated(MapCreatedEvent event) {
		Fragment fragment = e().a(R.id.screen);
		
		// The layer manager is created once and reused across map recreations.
		if (mapLayer == null) {
			mapLayer = new LayerManager(this);
		}

		// Only a current screen that implements the listener receives the manager here;
		// NearbyScreen and OptionScreen also get it when they are built.
		if (fragment != null && fragment instanceof LayerManager.LayerManagerListener) {
			((LayerManager.LayerManagerListener) fragment).setLayerManager(mapLayer);
		}
	}

	@i(a = ThreadMode.MAIN)
	public void onSearchSuggestionClick(PlacemarkSelectedEvent event) {
		// Needs searchHelper from setupToolbar. A query starting with a digit counts as a number
		// search; for "42 Main", "4" parses to 4, which is below 10, while a leading letter throws
		// and keeps the string stat.
		String searchQuery = searchHelper.getQuery().toString();
		int searchStat = R.string.stats_search_search_string;
		try {
			if (searchQuery.length() > 0 && Integer.parseInt(searchQuery.substring(0, 1)) < 10) {
				searchStat = R.string.stats_search_search_number;
			}
		} catch (NumberFormatException e) {
		}
		StatsTracker.getInstance(TransitActivity.this).trackEvent(R.string.stats_search, searchStat);
		// Suggestions take one of three paths: route-type placemarks open a screen, placemarks
		// with coordinates move or route the map, and anything else may ask for a permission.
		if ((event.placemark instanceof RoutePlacemark) || event.placemark.getLocationType() == Placemark.LocationType.ALL_ROUTE) {
			StatsTracker.getInstance(this).trackSuggestionSelected(event.placemark, getUserPlacemark(), R.string.stats_property_suggestion_source_search);
			int layoutId = 0;
			Bundle args = new Bundle();
			if (event.placemark.getLocationType() == Placemark.LocationType.ALL_ROUTE) {
				layoutId = R.layout.screen_all_routes;
				// The all-routes screen receives the typed text as its "search" argument only when
				// the field is not empty.
				if (!searchHelper.getSearchField().isQueryEmpty()) {
					args.putString("search", searchHelper.getQuery().toString());
				}
			} else if (event.placemark instanceof RoutePlacemark) {
				layoutId = R.layout.screen_map;
				args.putSerializable("service", ((RoutePlacemark) event.placemark).getRoute());
				args.putBoolean("allRoute", true);
				// The query is cleared when a single route opens on the map.
				searchHelper.setQuery("", false);
			}

			if (layoutId != 0) {
				org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(layoutId, args));
			}
		} else if (event.placemark.getLatitude() != 0 && event.placemark.getLongitude() != 0) {
			// Stored as "lat,lng", for example "45.5,-73.6".
			getSharedPreferences("Transit", 0)
				.edit()
				.putString("lastSelectedLocation", event.placemark.getLatitude() + "," + event.placemark.getLongitude())
				.apply();

			NearbyScreen screen = getNearbyScreen();
			// Identity, not equality: only the shared user placemark instance makes the map follow
			// the user.
			if (event.placemark == userPlacemark) {
				searchHelper.setQuery("", false);
				if (screen != null) {
					screen.followUserLocation();
				}
			} else {
				// Placemarks of type REAL or FAVORITE are not passed to selectPlacemark.
				if (event.placemark.getLocationType() != Placemark.LocationType.REAL && event.placemark.getLocationType() != Placemark.LocationType.FAVORITE) {
					TransitLib.getInstance(this).selectPlacemark(event.placemark);
				}

				// The directions action goes to routing; any other action shows the placemark, and
				// only action 0 records a suggestion-selected stat.
				if (event.actionId == R.id.directions_to) {
					showDirectionsTo(event.placemark);
				} else {
					if (event.actionId == 0) {
						StatsTracker.getInstance(this).trackSuggestionSelected(event.placemark, getUserPlacemark(), R.string.stats_property_suggestion_source_search);
					}
					StatsTracker.getInstance(this).trackEvent(R.string.stats_search, R.string.stats_search_tap_show_nearby_lines);
					searchHelper.showPlacemark(event.placemark);
					selectedPlacemark.setName(event.placemark.getName());
					if (screen != null) {
						moveMapToPlacemark(event.placemark);
					}
				}
			}

			// Search closes after every path in this branch, the user-location one included.
			searchHelper.closeSearch();
		} else {
			// Only calendar and contact placemarks request a permission, with codes 84 and 83; any
			// other type without coordinates does nothing.
			String[] permissions = null;
			int requestCode = 0;
			if (event.placemark.getLocationType() == Placemark.LocationType.CALENDAR) {
				permissions = new String[]{"android.permission.READ_CALENDAR"};
				requestCode = 84;
			} else if (event.placemark.getLocationType() == Placemark.LocationType.CONTACT) {
				permissions = new String[]{"android.permission.READ_CONTACTS"};
				requestCode = 83;
			}

			if (permissions != null) {
				// The outcome arrives in onRequestPermissionsResult, which re-runs the current
				// query.
				android.support.v4.app.a.a(this, permissions, requestCode);
			}
		}
	}

	@i(a = ThreadMode.MAIN)
	public void onSearchSuggestionLongClick(PlacemarkLongPressEvent event) {
		hideKeyboard(mapTouchHelper);
	}

	/**
	 * args may be null, as it is from the toolbar direction button, and the routing screen then
	 * opens with no arguments.
	 */
	public void showRouting(Bundle args) {
		org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(R.layout.screen_routing, args));
		StatsTracker.getInstance(TransitActivity.this).trackEvent(R.string.stats_trip_planner, R.string.stats_trip_planner_show_via_direction_button);
	}

	@i(a = ThreadMode.MAIN)
	public void onLaunchGo(final ItineraryRequest request) {
		// Runs the trip plan through TripPlanLoader under the loader_trip_plan id; the
		// progressDialog field is shared by the two callbacks below.
		f().b(R.id.loader_trip_plan, null, new w.a() {
			private ProgressDialog progressDialog;

			@Override
			public void a_(m loader, final Object obj) {
				// The result is cast to TripPlans, so the loader must deliver that type or null.
				TripPlans plans = (TripPlans) obj;

				// Depends on the creating callback having shown the dialog on this same callback
				// object; reaching this line without that would throw.
				progressDialog.dismiss();
				progressDialog = null;

				// Only the first plan starts riding mode; an empty or null result just closes the
				// dialog.
				if (plans != null && plans.tripPlans.length > 0) {
					startRidingMode(plans.tripPlans[0], request);
				}

				loader.v();
			}

			@Override
			public m a(int id, Bundle args) {
				// A cancelable progress dialog is shown while TripPlanLoader runs with the
				// request.
				progressDialog = DialogBuilder.createProgressDialog(TransitActivity.this, R.style.DialogStyle);
				progressDialog.setCancelable(true);
				progressDialog.setMessage(getString(R.string.loading_lines));
				progressDialog.show();

				return new TripPlanLoader(TransitActivity.this, request);
			}

			@Override
			public void a(m loader) {
			}
		});
	}

	@i(a = ThreadMode.MAIN)
	public void onScreenChange(ShowScreenEvent event) {
		// Builds a new screen for a known layout id and places it in R.id.screen; an unknown id,
		// or a riding-mode request waiting on the confirm dialog, leaves fragment null and changes
		// nothing.
		Fragment fragment = null;
		switch (event.layoutId) {
			case R.layout.screen_about:
				// AboutScreen is given the screen it is about to replace.
				fragment = new AboutScreen();
				((AboutScreen) fragment).setPreviousScreen(e().a(R.id.screen));
				break;
			case R.layout.screen_alert:
				fragment = new AlertScreen();
				break;
			case R.layout.screen_all_routes:
				fragment = new AllRoutesScreen();
				break;
			case R.layout.screen_legal:
				fragment = new LegalScreen();
				break;
			case R.layout.screen_map:
				fragment = new ItineraryScreen();
				break;
			case R.layout.screen_message_create:
				fragment = new MessageCreateScreen();
				break;
			case R.layout.screen_nearby:
				// Reaching the nearby screen ends the onboarding state that onCreate checks.
				getSharedPreferences("Transit", Context.MODE_PRIVATE).edit().remove("start_onboarding").apply();
				fragment = new NearbyScreen();
				if (mapLayer != null) {
					((NearbyScreen) fragment).setLayerManager(mapLayer);
				}
				break;
			case R.layout.screen_notifications:
				fragment = new NotificationScreen();
				break;
			case R.layout.screen_options:
				// OptionScreen receives the layer manager even when it is still null.
				fragment = new OptionScreen();
				((OptionScreen) fragment).setLayerManager(mapLayer);
				break;
			case R.layout.screen_riding_mode:
				// An unconfirmed request during an active ride shows the dialog, and its confirm
				// button re-enters this method with confirmed set; otherwise the screen is built
				// at once.
				if (event.confirmed || !showRidingModeConfirmDialog(event)) {
					fragment = new RidingModeScreen();
					ensureRidingModeScreen();
				}
				break;
			case R.layout.screen_routing:
				fragment = new RoutingScreen();
				break;
			case R.layout.screen_schedule:
				fragment = new SchedulesScreen();
				break;
			case R.layout.screen_similar_trips:
				fragment = new SimilarTripScreen();
				break;
			case R.layout.screen_thread:
				fragment = new ThreadScreen();
				break;
			case R.layout.screen_topics:
				fragment = new TopicsScreen();
				break;
			case R.layout.screen_topic_create:
				fragment = new TopicCreateScreen();
				break;
			case R.layout.screen_tutorial:
				fragment = new TutorialScreen();
				break;
			case R.layout.screen_webview:
				fragment = new WebViewScreen();
				break;
			case R.layout.screen_commute_config:
				fragment = new CommuteConfigScreen();
				break;
			case R.layout.screen_commute_search_address:
				fragment = new CommuteSearchAddressScreen();
				break;
		}

		if (fragment != null) {
			if (event.arguments != null) {
				fragment.g(event.arguments);
			}

			// The layout id doubles as the fragment tag, for example "2131427380" style strings
			// from String.valueOf.
			String fragmentTag = String.valueOf(event.layoutId);
			p fm = e();
			s transaction = fm.a();
			transaction.b(R.id.screen, fragment, fragmentTag);
			hideKeyboard(mapView);
			// Every screen except nearby and tutorial gets the extra tag call, unless it is
			// commute config opened from a favorite shortcut; nearby instead calls fm.a(null, 1).
			if (event.layoutId != R.layout.screen_nearby && event.layoutId != R.layout.screen_tutorial) {
				if (event.layoutId != R.layout.screen_commute_config || !isFavoriteShortcut()) {
					transaction.a(fragmentTag);
				}
			} else if (event.layoutId == R.layout.screen_nearby) {
				fm.a(null, 1);
			}

			// An IllegalStateException from the transaction is swallowed, so the screen change is
			// dropped instead of crashing.
			try {
				transaction.a();
			} catch (IllegalStateException ignored) {}
		}
	}

	/**
	 * True only when the launch intent has is_favorite_shortcut set to true; a missing bundle
	 * gives false.
	 */
	private boolean isFavoriteShortcut() {
		Bundle extras = getIntent().getExtras();
		return extras != null && extras.getBoolean("is_favorite_shortcut", false);
	}

	/**
	 * Returns true only when a ride is active, which means the dialog was built and the caller
	 * must wait for the user's choice; cancel does nothing.
	 */
	protected boolean showRidingModeConfirmDialog(final ShowScreenEvent event) {
		boolean shouldChange = false;
		if (RidingModeService.rideActive) {
			shouldChange = true;
			android.support.v7.app.b dialog = DialogBuilder.createAlertBuilder(this, R.style.DialogStyle)
				.a(R.string.new_go_trip_title)
				.b(R.string.new_go_trip_question)
				.a(R.string.new_go_trip_confirmation, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						event.confirmed = true;
						onScreenChange(event);
					}
				})
				.b(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.c();

			if (dialog != null) {
				int color = android.support.v4.content.d.c(this, R.color.secondary_text_color);
				dialog.a(-2).setTextColor(color);
			}
		}

		return shouldChange;
	}

	@Override
	public void onTrimMemory(int level) {
		try {
			String desc = "UNKNOWN";
			switch (level) {
				case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
					level = ComponentCallbacks2.TRIM_MEMORY_BACKGROUND;
					desc = "TRIM_MEMORY_BACKGROUND";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
					level = ComponentCallbacks2.TRIM_MEMORY_COMPLETE;
					desc = "TRIM_MEMORY_COMPLETE";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
					level = ComponentCallbacks2.TRIM_MEMORY_MODERATE;
					desc = "TRIM_MEMORY_MODERATE";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
					level = ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL;
					desc = "TRIM_MEMORY_RUNNING_CRITICAL";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
					level = ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW;
					desc = "TRIM_MEMORY_RUNNING_LOW";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
					level = ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE;
					desc = "TRIM_MEMORY_RUNNING_MODERATE";
					break;

				case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
					level = ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN;
					desc = "TRIM_MEMORY_UI_HIDDEN";
					break;

				default:
					level = 0;
					break;
			}

			// Caches are cleared at TRIM_MEMORY_UI_HIDDEN (20) and above: RUNNING_LOW (10) clears
			// nothing, BACKGROUND (40) clears both.
			if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
				RouteImageUtility.clearCache();
				if (mapLayer != null) {
					mapLayer.clearCache();
				}
			}

			// Every call logs a "Memory Event" with its description and the mapped level; any
			// exception in this block is swallowed.
			com.crashlytics.android.answers.a.c().a(new com.crashlytics.android.answers.k("Memory Event")
				.a("Description", desc)
				.a("Level", level));

		} catch (Exception e) {
			if (TransitActivity.isDebugBuild) {
				Log.e(TransitActivity.class.getSimpleName(), "Trim memory register event error");
			}
		}

		// The base class receives the mapped level, so an unknown level is passed on as 0.
		super.onTrimMemory(level);
	}

	/**
	 * Does nothing until onCreateOptionsMenu has stored the notifications item.
	 */
	public void setNotificationsVisible(boolean visibility) {
		if (notificationsMenuItem != null) {
			notificationsMenuItem.setVisible(visibility);
		}
	}
	private MenuItem notificationsMenuItem;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		menu.add(R.string.options).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				boolean handled = false;
				// Each item opens its screen only when it is not already showing, and returns
				// false otherwise.
				if (getCurrentScreenId() != R.layout.screen_options) {
					org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(R.layout.screen_options));
					handled = true;
				}

				return handled;
			}
		});

		// The notifications item is kept so banner events can show or hide it later.
		notificationsMenuItem = menu.add(R.string.notifications);
		notificationsMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				boolean handled = false;
				if (getCurrentScreenId() != R.layout.screen_notifications) {
					org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(R.layout.screen_notifications));
					handled = true;
				}

				return handled;
			}
		});

		menu.add(R.string.about).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				boolean handled = false;
				if (getCurrentScreenId() != R.layout.screen_about) {
					org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(R.layout.screen_about));
					handled = true;
				}

				return handled;
			}
		});

		return true;
	}

	@Override
	protected void onStop() {
		// Search stats are flushed before anything else; shortcut and user-data work skip on a
		// native link error without stopping the session-end stat.
		SearchStatsTracker.getInstance(this).flush();
		try {
			updateDynamicShortcuts();

			TransitLib lib = TransitLib.getInstance(this);
			lib.forceSaveUserData();
			lib.setNotificationsSuppressed(false);
		} catch (UnsatisfiedLinkError e) {}

		StatsTracker.getInstance(this).trackSessionEnd(getCurrentScreenId(), mapLayer);
		super.onStop();
	}

	/**
	 * Dynamic shortcuts exist only from API 25 on; on older versions this method does nothing.
	 */
	private void updateDynamicShortcuts() {
		if (Build.VERSION.SDK_INT >= 25) {
			Placemark[] favorites = TransitLib.getInstance(this).getUserData().getFavorites();
			ShortcutManager shortcutManager = super.getSystemService(ShortcutManager.class);
			List<ShortcutInfo> shortcuts = new ArrayList<>();
			if (favorites.length > 0) {
				// Only the first four favorites are examined, and blank names are skipped: with
				// six favorites where the second is blank, shortcuts are made for the first, third
				// and fourth.
				for (int i = 0 ; i < Math.min(4, favorites.length);i++) {
					Placemark favorite = favorites[i];

					String name;
					// The favorite's own label wins; an empty one falls back to the placemark
					// name.
					if (TextUtils.isEmpty(favorite.getFavoriteName())) {
						name = favorite.getName();
					} else {
						name = favorite.getFavoriteName();
					}

					if (StringUtils.isBlank(name)) {
						continue;
					}

					Bitmap icon = AvatarUtils.getFavoriteIcon(this, favorite.getFavoriteType());
					// The favorite id is the shortcut id, and the shortcut opens the favorite's
					// directions URI.
					ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, String.valueOf(favorite.getId()))
						.setShortLabel(name)
						.setIcon(Icon.createWithBitmap(icon))
						.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(favorite.getDirectionToUri())))
						.build();

					shortcuts.add(shortcutInfo);
				}
			} else {
				Bitmap icon = AvatarUtils.getFavoriteIcon(this, Placemark.FavoriteType.Star);
				ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(this, getString(R.string.add_to_favorites))
					.setShortLabel(getString(R.string.add_to_favorites))
					.setIcon(Icon.createWithBitmap(icon))
					.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("transit://favorites")))
					.build();
				shortcuts.add(shortcutInfo);
			}
			// The whole dynamic set is replaced, so shortcuts for removed favorites disappear.
			shortcutManager.setDynamicShortcuts(shortcuts);
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering first stops bus events from reaching a half-torn-down activity.
		unregisterEventBus();
		if (networkMonitor != null) {
			networkMonitor.stop();
		}

		// Closing the library and the live service is skipped on a native link error so
		// destruction still completes.
		try {
			TransitLib instance = TransitLib.getInstance(this);
			instance.onClose(false);
			LiveBusinessService.getInstance().stop();
		} catch (UnsatisfiedLinkError ignored) {}

		super.onDestroy();
	}

	@i(a = ThreadMode.MAIN)
	public void onCameraPosition(CameraPositionEvent event) {
		// Each camera event cancels any pending reverse geocode, so a lookup runs only after the
		// camera has rested for the full second.
		if (!isFinishing() && event.cameraPosition != null) {
			final CameraPosition cameraPosition = event.cameraPosition;

			handler.removeCallbacksAndMessages(null);
			// Moves shorter than 50 by GeoUtils.distance leave the selected placemark and search
			// center unchanged.
			if (GeoUtils.distance(selectedPlacemark.getLatLng(), cameraPosition.a_4) < 50) {
				return;
			}
			
			selectedPlacemark.setLatitude(cameraPosition.a_4.a);
			selectedPlacemark.setLongitude(cameraPosition.a_4.b);

			if (searchHelper != null) {
				searchHelper.setSearchCenter(cameraPosition.a_4);
			}

			NearbyScreen nearbyScreen = getNearbyScreen();
			// A name lookup is considered only on the plain nearby screen with search closed, past
			// ZoomConstants.MIN_ZOOM, and once a user placemark exists.
			if (nearbyScreen != null && searchHelper != null && !searchHelper.isSearchOpen() && nearbyScreen.q() && cameraPosition.b_3 > ZoomConstants.MIN_ZOOM) {
				if (userPlacemark != null) {
					// Near the user, the query is cleared instead of showing a street name.
					if (GeoUtils.distance(userPlacemark.getLatLng(), cameraPosition.a_4) < 50) {
						searchHelper.setQuery("", false);
					} else {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								new ReverseGeocodeTask(TransitActivity.this, new NameCallback<String>() {
									@Override
									public void onResult(String item) {
										// The name is written into the shared placemark and shown
										// only if the user has not opened search in the meantime.
										selectedPlacemark.setName(item);
										if (!searchHelper.isSearchOpen()) {
											searchHelper.showPlacemark(selectedPlacemark);
										}
									}
								}).execute(selectedPlacemark);
							}
						}, 1000L);
					}
				}
			}
		}
	}

	/**
	 * Returns null before locationHelper exists or when it has no fix.
	 */
	public Location getCurrentLocation() {
		if (locationHelper != null) {
			return locationHelper.getLastLocation();
		}
		return null;
	}

	@Override
	public void a(Location location) {
		if (location != null) {
			TransitLib.getInstance(this).onUserLocationChanged(location);

			// The user placemark is created on the first fix as REAL and named from your_location,
			// then handed to SearchHelper if it exists; setupToolbar hands it over later
			// otherwise.
			if (userPlacemark == null) {
				userPlacemark = new Placemark();
				userPlacemark.setName(getString(R.string.your_location));
				userPlacemark.setLocationType(Placemark.LocationType.REAL);
				if (searchHelper != null) {
					searchHelper.setUserPlacemark(userPlacemark);
				}
			}
			userPlacemark.setLatitude(location.getLatitude());
			userPlacemark.setLongitude(location.getLongitude());

			new ReverseGeocodeTask(this, new NameCallback<String>() {
				@Override
				public void onResult(String item) {

				}
			}).execute(userPlacemark);

			Fragment fragment = e().a(R.id.screen);
			if (fragment != null && fragment instanceof com.google.android.gms.maps.d.a) {
				((com.google.android.gms.maps.d.a) fragment).a(location);
			}

			// On the tutorial screen each fix moves the map to the user at zoom 15.
			if (fragment != null && fragment instanceof TutorialScreen && getMap() != null) {
				getMap().a(com.google.android.gms.maps.b.a(userPlacemark.getLatLng(), 15.0F));
			}
		}
	}

	public com.google.android.gms.maps.c getMap() {
		return mapProvider.getMap();
	}

	public void showDirectionsTo(Placemark placemark) {
		Bundle args = new Bundle();
		// With a known user location closer than 100000, routing goes from the user to the
		// placemark; otherwise the placemark is sent as "from" and no "to" is set.
		if (userPlacemark != null && GeoUtils.distance(placemark.getLatLng(), userPlacemark.getLatLng()) < 100000) {
			args.putSerializable("from", userPlacemark);
			args.putSerializable("to", placemark);
		} else {
			args.putSerializable("from", placemark);
		}

		showRouting(args);
		StatsTracker.getInstance(this).trackEvent(R.string.stats_search, R.string.stats_search_tap_directions_to_here);
	}

	/**
	 * Moves the map and, on the plain nearby screen, stops following the user so the next fix does
	 * not pull the camera back, then reloads nearby results.
	 */
	private void moveMapToPlacemark(Placemark placemark) {
		if (getMap() != null) {
			getMap().a(com.google.android.gms.maps.b.a(placemark.getLatLng(), 15.0F));
		}

		NearbyScreen nearbyScreen = getNearbyScreen();
		if (nearbyScreen != null && nearbyScreen.q()) {
			nearbyScreen.stopFollowingUser();
			nearbyScreen.moveCamera(placemark.getLatLng(), 15.0F);
			nearbyScreen.refreshNearby();
		}
	}

	/**
	 * Returns -1 when the container is empty or holds something other than a BaseScreen.
	 */
	private int getCurrentScreenId() {
		Fragment fragment = e().a(R.id.screen);
		int screenId = -1;
		if (fragment instanceof BaseScreen) {
			screenId = ((BaseScreen) fragment).getLayoutId();
		}
		return screenId;
	}

	private NearbyScreen getNearbyScreen() {
		Fragment fragment = e().a(R.id.screen);
		NearbyScreen nearbyScreen = null;
		// NearbyScreenVariant instances are excluded, so callers treat them as not being the
		// nearby screen.
		if (fragment != null && fragment instanceof NearbyScreen && !(fragment instanceof NearbyScreenVariant)) {
			nearbyScreen = (NearbyScreen) fragment;
		}
		return nearbyScreen;
	}

	/**
	 * Uses the view's window token, so the view must be attached for the keyboard to close.
	 */
	public static void hideKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void showKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * Toggles the keyboard against the edit text's window and then gives that field focus.
	 */
	public void toggleKeyboard(EditText editText) {
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
			.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
		editText.requestFocus();
	}

	/**
	 * Wires the toolbar's buttons each time; SearchHelper is created once and bound only when the
	 * layout has a search_results list.
	 */
	public void setupToolbar(Toolbar toolbar) {
		RecyclerView searchResults = (RecyclerView) findViewById(R.id.search_results);
		SuggestionTextView locationSearch = (SuggestionTextView) toolbar.findViewById(R.id.location_search);
		ImageButton locationClear = (ImageButton) toolbar.findViewById(R.id.location_clear);
		locationClear.setColorFilter(0xFFFFFFFF);
		ImageButton locationDirection = (ImageButton) toolbar.findViewById(R.id.location_direction);
		locationDirection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showRouting(null);
			}
		});
		View searchButton = toolbar.findViewById(R.id.search_button);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (searchHelper != null) {
					searchHelper.openSearch();
				}
			}
		});

		if (searchHelper == null) {
			searchHelper = new SearchHelper(this, true, R.string.stats_property_suggestion_source_search);
		}

		if (searchResults != null) {
			searchHelper.bind(this, locationSearch, locationClear, searchResults, true);
			searchHelper.setSearchButton(searchButton, g());
			searchHelper.setDirectionButton(locationDirection);
			searchHelper.setScreenId(R.layout.screen_nearby);

			// A fix that arrived before the toolbar existed is passed on here.
			if (userPlacemark != null) {
				searchHelper.setUserPlacemark(userPlacemark);
			}
		}
	}

	/**
	 * Only map-based screens receive the tracking button; for any other screen the call does
	 * nothing.
	 */
	public void setupTrackingButton(View trackingButton) {
		Fragment fragment = e().a(R.id.screen);
		if (fragment != null && fragment instanceof BaseMapScreen) {
			((BaseMapScreen) fragment).setupTrackingButton(trackingButton);
		}
	}

	public void registerEventBus() {
		org.greenrobot.eventbus.c.a().a(this);
	}

	public void unregisterEventBus() {
		org.greenrobot.eventbus.c.a().c(this);
	}

	@Override
	public void onNetworkStatusChanged(boolean hasNetwork) {
		if (mapLayer != null) {
			mapLayer.setNetworkAvailable(hasNetwork);
		}
		updateOfflineBanner();
	}

	/**
	 * Posts the offline banner, or an empty banner list when online, and returns the connection
	 * state.
	 */
	public boolean updateOfflineBanner() {
		if (!isOnline()) {
			Banner banner = new Banner(0, "", getString(R.string.offline_mode), 0xFFF19D00, Banner.Type.GLOBAL_SERVICE_ALERT);
			org.greenrobot.eventbus.c.a().d(new BannerChangedEvent(R.layout.activity_mainscreen, banner));
		} else {
			org.greenrobot.eventbus.c.a().d(new BannerChangedEvent(R.layout.activity_mainscreen, new Banner[0]));
		}
		return isOnline();
	}

	public boolean isOnline() {
		return networkMonitor.isConnected();
	}

	/**
	 * A checkPermission-style result of 0 counts as granted.
	 */
	public static boolean hasPermission(Context context, String permission) {
		return android.support.v4.app.a.a(context, permission) == 0;
	}

	private void ensureRidingModeScreen() {

		// Any fragment in R.id.riding_mode is cast to RidingModeHostScreen; the host is added
		// once, and update runs on every call.
		RidingModeHostScreen hostScreen = (RidingModeHostScreen) e().a(R.id.riding_mode);
		if (hostScreen == null) {
			hostScreen = new RidingModeHostScreen();
			s transaction = e()
				.a()
				.b(R.id.riding_mode, hostScreen, null);
			try {
				transaction.a();
			} catch (IllegalStateException ignored) {}
		}
		hostScreen.update();
	}

	/**
	 * Packs the plan with the request's route, stop and schedule into the riding screen's
	 * arguments.
	 */
	private void startRidingMode(final TripPlan plan, ItineraryRequest request) {
		final Bundle args = new Bundle();
		args.putSerializable("trip", plan);
		args.putSerializable("service", request.route);
		args.putSerializable("stop", request.stop);
		args.putSerializable("schedule", request.schedule);
		// A stop sets context 2 even when a schedule is also present; a schedule alone sets 3, and
		// neither leaves 0.
		int context = 0;
		if (request.stop != null) {
			context = 2;
		} else if (request.schedule != null) {
			context = 3;
		}
		args.putSerializable("context", context);

		// The riding-mode event is posted through the screen view so it runs after the current
		// callback; with no screen view nothing is posted.
		View view = findViewById(R.id.screen);
		if (view != null) {
			view.post(new Runnable() {
				@Override
				public void run() {
					org.greenrobot.eventbus.c.a().d(new ShowScreenEvent(R.layout.screen_riding_mode, args));
				}
			});
		}
	}
}
