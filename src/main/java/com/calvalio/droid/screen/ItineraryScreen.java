/*
 * Shows one route's itineraries as a stop list and as map paths, stop markers and direction
 * arrows. Live vehicle positions are drawn on the same map, and a bottom sheet offers actions for
 * a chosen stop. An ItineraryLoader result arrives in a(Loader, MapItinerary[]), which clears
 * every overlay, rebuilds the list and draws each itinerary. Vehicle updates reach handleMessage
 * through the TransitLib handler registered in v() and removed in w(). stopMarkers, closestMarker
 * and selectedMarker connect list positions, map taps and the action sheet, and clearMapOverlays
 * resets all three before each redraw.
 */
package com.calvalio.droid.screen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.StopAdapter;
import com.calvalio.droid.conts.Constants;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.events.ItineraryEvents;
import com.calvalio.droid.events.MapLayerEvents;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.loader.ItineraryLoader;
import com.calvalio.droid.model.cpp.MapItinerary;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.model.cpp.VehicleLocation;
import com.calvalio.droid.ui.HybridListView;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.ListViewUtils;
import com.calvalio.droid.util.PolylineDecoder;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.VehicleMarkers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every marker and polyline it adds goes into stopMarkers, extraMarkers or polylines, so
 * clearMapOverlays can remove them before a redraw or in w().
 */
public class ItineraryScreen extends BaseItinerariesScreen implements Handler.Callback, LoaderManager.LoaderCallbacks<MapItinerary[]>, View.OnClickListener, GoogleMap.d, GoogleMap.e {
	/**
	 * Window before the next departure at the closest stop in which handleMessage may zoom to a
	 * highlighted vehicle: 5 * 60 * 1000 = 300000 ms.
	 */
	private static final int AUTOZOOM_AT_DEPARTURE_MINUTES = 5;

	@BindView(R.id.stop_list)
	protected HybridListView listView;
	/**
	 * Banner views filled by updateVehicleBanner and hidden by onDismissClick.
	 */
	@BindView(R.id.vehicle_warning)
	protected LinearLayout warning;
	@BindView(R.id.vehicle_warning_details)
	protected TextView warningDetails;
	@BindView(R.id.warning_dismiss)
	protected ImageButton warningDismiss;
	@BindView(R.id.vehicle_image)
	protected ImageView warningImage;

	/**
	 * closestMarker is the marker of the last stop flagged closest that drawStopMarkers drew.
	 * selectedMarker is the stop last picked through handleStopSelection. clearMapOverlays sets
	 * both to null.
	 */
	private Marker currentLocationMarker = null,
			closestMarker = null, selectedMarker = null;
	/**
	 * Maps each stop marker back to its Stop, so map taps and list picks can find each other;
	 * onCameraPosition rewrites these keys on zoom changes.
	 */
	private Map<Marker, Stop> stopMarkers = new HashMap<>();
	/**
	 * Holds closest-stop markers, which are also keys of stopMarkers, and direction arrows; only
	 * clearMapOverlays removes them.
	 */
	private List<Marker> extraMarkers = new ArrayList<>();
	private List<Polyline> polylines = new ArrayList<>();

	/**
	 * Last non-null loader result, kept so v() can redraw after w() has cleared the map.
	 */
	private MapItinerary[] itineraries;
	/**
	 * Route time zone that drawStopMarkers shifts fixed departures into.
	 */
	private TimeZone timeZone;
	private SharedPreferences sharedPrefs;
	private StopAdapter stopAdapter;
	private VehicleMarkers vehicleMarkers;
	/**
	 * scheduleItem comes from the "schedule" bundle entry and goes to the loader and vehicle
	 * tracking. nextScheduleItem is the item drawStopMarkers pairs with the closest stop, and it
	 * gates vehicle auto-zoom.
	 */
	private ScheduleItem scheduleItem, nextScheduleItem;
	/**
	 * Starts at -1 so the first camera event always counts as a zoom change.
	 */
	private float currentZoom = -1;
	/**
	 * autoZoom is one-shot: the first camera move on load, or a vehicle zoom, clears it, so later
	 * reloads leave the view alone. vehicleBannerShown turns true once the banner is decided or
	 * the feed's dismissal key exists.
	 */
	private boolean autoZoom = true, fromAnnouncement, firstVehicleCheck = true, vehicleBannerShown;

	public ItineraryScreen() {
		super(R.layout.screen_map);
	}

	@Override
	public void a(View view, Bundle savedInstanceState) {
		super.a(view, savedInstanceState);
		super.setCurrentLocationButton(ButterKnife.findById(view, R.id.current_location_button));

		// Private preferences hold the per-feed "vehicle_banner_" dismissal keys.
		sharedPrefs = super.j().getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);

		// The adapter is created once and reused on later calls, so its items and click listener
		// survive.
		if (stopAdapter == null) {
			stopAdapter = new StopAdapter(super.j());
			stopAdapter.setClickListener(this);
		}

		((TransitActivity) k()).forwardTouchEvents((RecyclerView) null);

		// Set up the stop list
		listView.setAdapter(stopAdapter);
		listView.setMapView(ButterKnife.findById(super.k(), R.id.map));
		listView.setMap(super.getMap());
		listView.setCurrentLocationButton(ButterKnife.findById(view, R.id.current_location_button));


		if (super.getRoute() != null) {
			timeZone = TimeZone.getTimeZone(super.getRoute().getTimeZone());
			stopAdapter.setTimeZone(timeZone);
			// Only the key's presence counts, not its stored value.
			vehicleBannerShown = sharedPrefs.contains("vehicle_banner_" + super.getRoute().getFeedID());

			stopAdapter.setRoute(super.getRoute());
			Bundle bundle = super.i();
			scheduleItem = (ScheduleItem) bundle.getSerializable("schedule");
			fromAnnouncement = bundle.getBoolean("fromAnnouncement");

			// Registers this screen as the callback for the loader id: a(int, Bundle) builds the
			// ItineraryLoader and a(Loader, MapItinerary[]) receives the result.
			super.t().a(R.id.loader_itineraries, null, this);

			if (scheduleItem != null) {
				super.setupTitle(false, scheduleItem.getHeadsign());
			} else {
				super.setupDefaultTitle(true);
			}

			if (super.getMap() != null) {
				// Cached so onCameraPosition reacts only when this value changes.
				currentZoom = super.getMap().a().b_3;
			}

			ListViewUtils.applyColor(listView, super.getRoute().getColor(), 2);
		}
	}

	@Override
	public void v() {
		super.v();
		// With no route nothing can be loaded, so the screen backs out, but the rest of the method
		// still runs.
		if (super.getRoute() == null) {
			k().onBackPressed();
		}

		if (super.getMap() != null) {
			super.getMap().a((GoogleMap.e) this);
			super.getMap().a((GoogleMap.d) this);
		}

		// Vehicle updates are delivered to handleMessage under code 3; w() clears the same code.
		TransitLib.getInstance(super.k()).registerMessageHandler(3, this);

		// w() removed every overlay, so kept itineraries are redrawn and tracking resumes without
		// a new load.
		if (itineraries != null) {
			ItineraryLoader.startVehicleTracking(super.getRoute(), scheduleItem);

			for (MapItinerary mi : itineraries) {
				drawItinerary(mi);
			}
		}
	}

	@Override
	public void w() {
		// Undoes v() in turn: tracking, handler, overlays, then the pin marker, before the base
		// class and the map listeners.
		ItineraryLoader.stopVehicleTracking(super.getRoute());
		TransitLib.getInstance(super.k()).registerMessageHandler(3, null);

		clearMapOverlays();

		if (currentLocationMarker != null) {
			currentLocationMarker.a();
			currentLocationMarker = null;
		}
		super.w();

		if (super.getMap() != null) {
			super.getMap().a((GoogleMap.e) null);
			super.getMap().a((GoogleMap.d) null);
			super.getMap().a(0, 0, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		// StopAdapter views carry their Stop under tag_announcement; a view without that tag does
		// nothing.
		Stop stop = (Stop) v.getTag(R.id.tag_announcement);

		if (stop != null) {
			startGo(stop);
		}
	}

	@OnClick(R.id.warning_dismiss)
	public void onDismissClick(View v) {
		warning.setVisibility(View.GONE);
		// The stored key keeps the banner hidden for this feed on later visits, since a(View,
		// Bundle) and onPageSelected check for it.
		sharedPrefs.edit().putBoolean("vehicle_banner_" + getRoute().getFeedID(), true).apply();
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCameraPosition(MapLayerEvents.CameraPositionEvent event) {
		CameraPosition cameraPosition = event.cameraPosition;

		// Acts only on a zoom change once stop markers exist. Example: a bus route's threshold is
		// 13, so zoom 14 gives toHide true and zoom 12 gives false.
		if (currentZoom != cameraPosition.b_3 && !stopMarkers.isEmpty()) {
			float zoom = cameraPosition.b_3;
			boolean toHide = zoom > getZoomForType();
			currentZoom = zoom;

			// Only the first marker other than the closest one is compared, so all markers are
			// rewritten only when the state changes. The closest marker is skipped so it keeps the
			// value drawStopMarkers gave it.
			Marker probe = null;
			for (Marker marker : stopMarkers.keySet()) {
				if (marker != closestMarker) {
					probe = marker;
					break;
				}
			}
			if (probe != null && probe.h() != toHide) {
				for (Marker marker : stopMarkers.keySet()) {
					if (marker != closestMarker) {
						marker.a(toHide);
					}
				}
			}

			// Vehicle markers receive camera updates only when the zoom changed.
			if (vehicleMarkers != null) {
				vehicleMarkers.onCameraChanged(event.cameraPosition);
			}
		}
	}

	@Override
	public void onPageSelected(int position) {
		// Tracking stops before the base class handles the page, so the earlier direction is no
		// longer tracked.
		ItineraryLoader.stopVehicleTracking(super.getRoute());
		super.onPageSelected(position);

		StatsTracker.getInstance(super.k()).trackEvent(R.string.stats_route_map, R.string.stats_route_map_switch_direction);

		// Without a fixed schedule item the itineraries reload through the restarted loader; with
		// one, only tracking resumes on the data already held.
		if (scheduleItem == null) {
			vehicleBannerShown = sharedPrefs.contains("vehicle_banner_" + super.getRoute().getFeedID());
			super.t().b(R.id.loader_itineraries, null, this);
		} else if (itineraries != null) {
			ItineraryLoader.startVehicleTracking(super.getRoute(), scheduleItem);
		}
	}

	@OnItemClick(R.id.stop_list)
	public void onStopClick(AdapterView<?> parent, int position) {
		handleStopSelection(parent, position, false);
	}

	@OnItemLongClick(R.id.stop_list)
	public boolean onStopLongClick(AdapterView<?> parent, int position) {
		handleStopSelection(parent, position, true);
		// Returning true consumes the long press, so the plain item click does not fire as well.
		return true;
	}

	@Override
	public Loader<MapItinerary[]> a(int id, Bundle args) {
		// Reads the route and scheduleItem when created, so a restart picks up whatever route the
		// base class holds then.
		return new ItineraryLoader(super.k(), super.getRoute(), scheduleItem);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMapCreated(MapLayerEvents.MapCreatedEvent event) {
		listView.setMap(super.getMap());
		listView.setMapView(ButterKnife.findById(super.k(), R.id.map));

		// The pin is placed only once; each load calls this method again and skips it while the
		// marker exists.
		if (currentLocationMarker == null) {
			if (closestMarker != null) {
				super.moveCamera(closestMarker.b().a, closestMarker.b().b, 15, false);
			}

			// Single-route screens only, and only when both a last location and the simulated
			// placemark position exist.
			if (!super.isAllRoutes() && super.getMap() != null) {
				LatLng destLocation = super.getSimulatedPlacemark().getLatLng();
				Location myLocation = super.getLastLocation();
				if (myLocation != null && !(destLocation == null)) {
					Bitmap bitmap = AvatarUtils.createPinBitmap(
							ContextCompat.c(super.j(), R.color.simulated_pin),
							super.j());
					MarkerOptions opt = new MarkerOptions().position(destLocation);
					opt.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).a(0.5f, 0.5f);

					// The flag passed to the options is true only when the placemark is more than
					// 50 m from the last location.
					if (GeoUtils.distanceTo(destLocation, myLocation) > 50) {
						opt.a(true);
					} else {
						opt.a(false);
					}

					currentLocationMarker = super.getMap().a(opt);
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		listView.requestLayout();
	}

	@Override
	public void a(Loader<MapItinerary[]> loader, MapItinerary[] data) {
		// Null keeps the earlier itineraries. An empty array is stored and starts tracking, but
		// nothing is cleared or drawn.
		if (data != null) {
			itineraries = data;
			ItineraryLoader.startVehicleTracking(super.getRoute(), scheduleItem);
		}

		if (data != null && data.length > 0) {
			// Cleared first because drawItinerary adds overlays without checking for existing
			// ones.
			clearMapOverlays();
			onMapCreated(new MapLayerEvents.MapCreatedEvent());
			// Bounds gather only closest stops on a single-route screen, or every stop on the
			// all-routes screen.
			LatLngBounds.Builder builder = LatLngBounds.b();
			populateStopList(data);

			for (MapItinerary segment : data) {
				drawItinerary(segment);
				for (Stop stop : segment.getStops()) {
					if (super.isAllRoutes() || stop.isClosest()) {
						builder.include(stop.getPosition());
					}
				}
			}

			if (autoZoom) {
				if (!super.isAllRoutes() || fromAnnouncement) {
					//Zoom in on the transit stuff but keep current location visible if plausible
					if (closestMarker != null) {
						LatLng pos = null;
						if (currentLocationMarker != null) {
							pos = currentLocationMarker.b();
						} else if (super.getUserPlacemark() != null) {
							pos = super.getUserPlacemark().getLatLng();
						}

						// Example: with the user 200 m from the closest stop, bounds cover the
						// user, the stop and a point 100 m beyond the stop, and the camera centers
						// on that box at zoom 15. At 500 m or more it centers on the stop alone.
						if (pos != null && GeoUtils.distanceBetween(closestMarker.b(), pos) < 500) {
							builder.include(pos);
							builder.include(mirrorPoint(pos, closestMarker.b()));
							LatLng bcenter = builder.a().c();
							super.moveCamera(bcenter.a, bcenter.b, 15, false);
						} else {
							super.moveCamera(closestMarker.b().a, closestMarker.b().b, 15, false);
						}
					}
				} else {
					// All-routes screens not opened from an announcement fit every stop into view.
					super.moveCameraToBounds(builder.a(), false);
				}
				autoZoom = false;
			}

			TransitLib tl = TransitLib.getInstance(super.k());
			// Queues a code 3 message with no delay, the code handleMessage is registered under in
			// v().
			tl.sendDelayedMessage(tl.obtainMessage(3), 0L);
		}
	}

	/**
	 * Returns a point past `point` on the side away from `center`, at half their offset. Example:
	 * center (0, 0) and point (2, 2) give (3, 3).
	 */
	private LatLng mirrorPoint(LatLng center, LatLng point) {
		return new LatLng(point.a + (point.a - center.a) / 2, point.b + (point.b - center.b) / 2);
	}

	/**
	 * Nothing is released here; itineraries and overlays stay until the next result or w().
	 */
	@Override
	public void a(Loader<MapItinerary[]> loader) {
	}

	@Override
	public void a(Marker marker) {
		// Arrow, vehicle and pin markers are not keys of stopMarkers and are ignored.
		Stop s = stopMarkers.get(marker);

		if (s != null) {
			showStopActions(s, false);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Ignores updates when q() is false, the map is absent or the message has no object; the
		// object is cast to VehicleLocation[].
		if (super.q() && super.getMap() != null && msg != null && msg.obj != null) {
			VehicleLocation[] locations = (VehicleLocation[]) msg.obj;

			if (vehicleMarkers == null) {
				vehicleMarkers = new VehicleMarkers(super.j(), super.getMap());
			}

			vehicleMarkers.update(locations);

			// Only the first location is checked, and only until a source other than Unknown
			// decides the banner.
			if (locations.length > 0 && firstVehicleCheck &&
					locations[0].sourceType != VehicleLocation.SourceType.Unknown) {
				updateVehicleBanner(locations[0].sourceType);
				firstVehicleCheck = false;
			}

			for (VehicleLocation location : locations) {
				// Auto-zoom needs a highlighted vehicle, a single-route screen, autoZoom still
				// set, and the closest stop's next departure at most 300000 ms away.
				if (location.highlighted && firstVehicleCheck && nextScheduleItem != null
						&& !super.isAllRoutes() && nextScheduleItem.getDeparture() - System.currentTimeMillis()
						<= AUTOZOOM_AT_DEPARTURE_MINUTES * 60 * 1000 && autoZoom) {
					showVehicleOnMap(location);
					autoZoom = false;
				}
			}
		}

		// Returns true for every message, ignored ones included.
		return true;
	}

	private void updateVehicleBanner(VehicleLocation.SourceType source) {
		// Prediction and Schedule sources pick a subtitle; any other source hides the banner and
		// leaves vehicleBannerShown false.
		if (!vehicleBannerShown) {
			switch (source) {
				case Prediction:
					warningDetails.setText(R.string.vehicle_locations_banner_subtitle_approximate_location);
					break;
				case Schedule:
					warningDetails.setText(R.string.vehicle_locations_banner_subtitle_scheduled_location);
					break;
				default:
					warning.setVisibility(View.GONE);
					return;
			}

			warning.setVisibility(View.VISIBLE);
			warningDismiss.setColorFilter(ContextCompat.c(super.j(), R.color.secondary_text_color));
			vehicleBannerShown = true;
			// The vehicle image needs a route; without one the image is hidden.
			if (super.getRoute() != null) {
				RouteImageUtility.a(super.j(), super.getRoute().getVehicleImage(), RouteImageUtility.RouteImageType.OTHER, warningImage);
				warningImage.setVisibility(View.VISIBLE);
			} else {
				warningImage.setVisibility(View.GONE);
			}
		} else {
			warning.setVisibility(View.GONE);
		}
	}

	private void populateStopList(MapItinerary[] data) {
		// Example: merged stops [A, B, C, D] with C closest give the list [B, C, D]: the stop
		// before the closest and everything from it on.
		List<Stop> stops = collectUniqueStops(data);
		stopAdapter.clear();
		Location myLocation = super.getLastLocation();

		if (!super.isAllRoutes()) {
			int zeroIndex = -1;

			for (int i = 0; i < stops.size(); i++) {
				if (stops.get(i).isClosest() && zeroIndex == -1) {
					boolean showGo = false;

					// Go is offered only when the last location is under 1500 m from the closest
					// stop; showStopActions reads this flag back.
					if (myLocation != null && super.getMap() != null) {
						LatLng destLocation = stops.get(i).getPosition();
						LatLng myLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
						if (GeoUtils.distanceBetween(destLocation, myLatLng) < 1500) {
							showGo = true;
						}
					}

					stopAdapter.setShowGo(showGo);
					zeroIndex = i;
				}

				// A stop before the closest is kept only when the next one is closest. If no stop
				// is closest, the list stays empty.
				if (zeroIndex != -1 || i + 1 < stops.size() && stops.get(i + 1).isClosest()) {
					stopAdapter.add(stops.get(i));
				}
			}

			// Index 0 when the closest stop opens the list or none exists, otherwise 1, because
			// the one stop before it takes position 0.
			int currentIndex = zeroIndex <= 0 ? 0 : 1;
			stopAdapter.setCurrentIndex(currentIndex);
			stopAdapter.setBoldIndex(currentIndex);
		} else {
			for (Stop stop : stops) {
				stopAdapter.add(stop);
			}
		}
	}

	/**
	 * Merges the stop sequences in order, splicing each itinerary's new stops after the last
	 * shared stop found. Example: [A, B, C] then [B, X, C] gives [A, B, X, C]; a new stop before
	 * any shared one goes to the front, since insertionPoint restarts at 0.
	 */
	private List<Stop> collectUniqueStops(MapItinerary[] itineraries) {
		List<Stop> stops = new ArrayList<>();

		for (MapItinerary itinerary : itineraries) {
			if (itinerary != null) {
				// Tracks ids inserted from this itinerary only; a fresh array is made per
				// itinerary.
				SparseArray<String> checkDistinct = new SparseArray<>();
				int insertionPoint = 0;

				for (Stop stop : itinerary.getStops()) {
					int stopId = stop.getId();
					boolean isAlreadyPresent = false;

					if (checkDistinct.get(stopId) == null) {
						for (int i = 0; i < stops.size(); i++) {
							if (stops.get(i).getId() == stopId) {
								isAlreadyPresent = true;
								insertionPoint = i + 1;
								break;
							}
						}
					} else {
						// An id already inserted from this same itinerary is added again at the
						// end of the list.
						insertionPoint = stops.size();
					}

					if (!isAlreadyPresent) {
						stops.add(insertionPoint, stop);
						checkDistinct.append(stopId, "");
						insertionPoint++;
					}
				}
			}
		}

		return stops;
	}

	private void showVehicleOnMap(VehicleLocation location) {
		Location myLocation = super.getLastLocation();
		// Zooms to three points: the vehicle, the user (moved to the pin marker's position when
		// one exists) and a copy of the vehicle location moved to the closest stop.
		Location vehicleLocation = location.toLocation();
		if (currentLocationMarker != null) {
			myLocation.setLatitude(currentLocationMarker.b().a);
			myLocation.setLongitude(currentLocationMarker.b().b);
		}
		if (closestMarker != null) {
			vehicleLocation.setLatitude(closestMarker.b().a);
			vehicleLocation.setLongitude(closestMarker.b().b);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		super.k().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		if (super.u() != null) {
			// Usable height leaves out the system bar height.
			int height = metrics.heightPixels - DensityUtils.getSystemBarHeight(k());
			super.zoomToLocations(metrics.widthPixels, height,
					new Location[]{location.toLocation(), myLocation, vehicleLocation});
		}
	}

	private void drawItinerary(final MapItinerary itinerary) {
		if (super.getMap() != null) {
			drawPaths(itinerary);
			drawStopMarkers(itinerary);
		} else {
			// Retries every 200 ms for as long as the map is null, with no limit.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					drawItinerary(itinerary);
				}
			}, 200L);
		}
	}

	private void drawPaths(MapItinerary itinerary) {
		// Nothing is drawn while o() is false.
		if (!super.o()) {
			return;
		}

		Resources res = super.l();
		PolylineOptions white = new PolylineOptions();
		white.a(Color.WHITE).b(100);
		// The part up to the closest stop uses 0.55 of the dimension widths, and the part from it
		// on uses 0.8.
		white.a(res.getDimension(R.dimen.white_path_size) * 0.55f);

		PolylineOptions grey = new PolylineOptions();
		grey.b(200);
		grey.a(res.getDimension(R.dimen.color_path_size) * 0.55f);

		PolylineOptions whiteTop = new PolylineOptions();
		whiteTop.a(Color.WHITE).b(100);
		whiteTop.a(res.getDimension(R.dimen.white_path_size) * 0.8f);

		PolylineOptions blackTop = new PolylineOptions();
		blackTop.b(200);
		blackTop.a(res.getDimension(R.dimen.color_path_size) * 0.8f);

		// For routes with white text the earlier part is the route colour blended halfway to white
		// and the later part is the route colour; otherwise a fixed constant and black.
		if (super.getRoute().isUseWhiteTextColor()) {
			grey.a(AvatarUtils.blendColors(super.getRoute().getColor(), Color.WHITE, 0.5f));
			blackTop.a(super.getRoute().getColor());
		} else {
			grey.a(0xBB000000);
			blackTop.a(Color.BLACK);
		}

		String shape = itinerary.getShape();
		if (shape != null) {
			List<LatLng> times = PolylineDecoder.decode(shape);

			int closestIndex = findClosestPathIndex(times, itinerary);

			// The point at closestIndex goes into both halves so they meet. Example: 6 points with
			// closestIndex 3 give points 0–3 and 3–5.
			for (int i = 0; i < times.size(); i++) {
				if (i >= closestIndex) {
					whiteTop.add(times.get(i));
					blackTop.add(times.get(i));
				}

				if (i <= closestIndex) {
					white.add(times.get(i));
					grey.add(times.get(i));
				}
			}

		}
		// All four polylines are added and tracked even when there is no shape, so
		// clearMapOverlays removes them.
		polylines.add(super.getMap().a(white));
		polylines.add(super.getMap().a(whiteTop));
		polylines.add(super.getMap().a(grey));
		polylines.add(super.getMap().a(blackTop));
	}

	private int findClosestPathIndex(List<LatLng> pathList, MapItinerary itinerary) {
		LatLng closestStop = null;
		for (Stop stop : itinerary.getStops()) {
			if (stop.isClosest()) {
				closestStop = stop.getPosition();
				break;
			}
		}

		// Stays -1 without a closest stop, so drawPaths puts every point into the later part and
		// none into the earlier part.
		int closestIndex = -1;
		if (closestStop != null) {
			float[] results = new float[1];
			double lowestDistance = Double.MAX_VALUE;

			for (int i = 0; i < pathList.size(); i++) {
				// The one-element results array is reused as scratch for each distance.
				double distance = GeoUtils.computeDistance(pathList.get(i), closestStop, results);
				if (distance < lowestDistance) {
					closestIndex = i;
					lowestDistance = distance;
				}
			}
		}

		return closestIndex;
	}

	private void drawStopMarkers(MapItinerary itinerary) {
		if (!super.o()) {
			return;
		}

		int color = super.getRoute().getColor();
		int whiteColor = AvatarUtils.blendColors(color, Color.WHITE, 0.5f);
		Resources res = super.l();
		BitmapDescriptor stopDotNoText = AvatarUtils.createStopIcon(whiteColor, res, 0.55f);
		BitmapDescriptor stopDot = AvatarUtils.createStopIcon(color, res, 0.8f);

		// -1 until the closest stop sets it, so stops before the closest get no time text and the
		// paler icon.
		long lastDepartureTime = -1;
		// Same test as onCameraPosition, so new markers match the current zoom.
		boolean showStopMarkers = super.getMap().a().b_3 > getZoomForType();
		// One options object serves every stop, and the start of each loop resets position, name,
		// text and icon.
		MarkerOptions markerOptions = new MarkerOptions().a(0.5f, 0.5f);
		Stop lastStop = null;
		int count = 0;
		List<ScheduleItem> items = itinerary.getScheduleItems();

		for (Stop stop : itinerary.getStops()) {
			markerOptions.position(stop.getPosition()).a(stop.getName()).b(null)
					.icon(stopDot);

			// Schedule items pair with stops by position; stops past the end of the list get no
			// time data.
			if (!super.isAllRoutes() && items.size() > count) {
				ScheduleItem item = items.get(count);
				stop.setNextDeparture(item.getDeparture());

				if (lastDepartureTime != -1) {
					if (item.isFrequency()) {
						// Seconds after the closest stop's departure. Example: departures 120000
						// ms apart give "0<120".
						long targetTime = (item.getDeparture() - lastDepartureTime) / 1000;
						markerOptions.b("0<" + targetTime);
					} else {
						long targetTime = stop.getNextDeparture();
						// Shifts the departure from the device zone into the route zone. Example:
						// device +1 h and route −5 h move it by −6 h.
						targetTime = targetTime - TimeZone.getDefault().getOffset(targetTime);
						targetTime = targetTime + timeZone.getOffset(targetTime);
						markerOptions.b("0|" + targetTime);
					}

					markerOptions.icon(stopDot);
				} else {
					markerOptions.b(null).icon(stopDotNoText);
				}

				// The closest stop overrides the text set above with "1<" headway or "1|"
				// departure, and its departure becomes the base for later stops.
				if (stop.isClosest()) {
					nextScheduleItem = item;
					if (item.isFrequency()) {
						markerOptions.b("1<" + item.getFrequencyHeadwaySec());
					} else {
						markerOptions.b("1|" + item.getDeparture());
					}

					lastDepartureTime = item.getDeparture();
					markerOptions.icon(AvatarUtils.createStopIcon(color, res, 0.8f));
				} else if (lastStop != null && lastStop.isClosest()) {
					drawDirectionArrow(lastStop, stop);
				}
			}

			// Closest stops always get true; other stops follow the zoom test, as onCameraPosition
			// does later.
			markerOptions.a(stop.isClosest() || showStopMarkers);
			Marker marker = super.getMap().a(markerOptions);

			if (stop.isClosest()) {
				selectedMarker = marker;
				closestMarker = marker;
				closestMarker.e();
				extraMarkers.add(marker);
			}

			stopMarkers.put(marker, stop);
			lastStop = stop;
			count++;
		}
	}

	private void drawDirectionArrow(Stop lastStop, Stop stop) {
		float bearing = lastStop.getLocation().bearingTo(stop.getLocation());
		BitmapDescriptor arrow = AvatarUtils.createArrowIcon(
				super.getRoute().getPathColor(),
				bearing, super.l());

		float inferredAnchorX, inferredAnchorY;
		// Anchors are chosen from the sign of the b then a coordinate difference: positive gives
		// 0, negative 1, equal 0.5.
		double diff = stop.getPosition().b - lastStop.getPosition().b;
		if (diff > 0) {
			inferredAnchorX = 0f;
		} else if (diff < 0) {
			inferredAnchorX = 1f;
		} else {
			inferredAnchorX = 0.5f;
		}

		diff = stop.getPosition().a - lastStop.getPosition().a;
		if (diff > 0) {
			inferredAnchorY = 0f;
		} else if (diff < 0) {
			inferredAnchorY = 1f;
		} else {
			inferredAnchorY = 0.5f;
		}

		MarkerOptions directionArrowOpt = new MarkerOptions().position(lastStop.getPosition())
				.icon(arrow).a(inferredAnchorX, inferredAnchorY);
		Marker directionArrowMarker = super.getMap().a(directionArrowOpt);
		extraMarkers.add(directionArrowMarker);
	}

	private float getZoomForType() {
		// Zoom thresholds above which stop markers get true in onCameraPosition and
		// drawStopMarkers: 10 for trains, 11 for subways, 13 otherwise.
		switch (super.getRoute().getType()) {
			case TRAIN:
				return 10;
			case SUBWAY:
				return 11;
			default:
				return 13;
		}
	}

	private void clearMapOverlays() {
		// Removes every marker and polyline first, then empties the collections, so nothing is
		// left on the map untracked.
		for (Marker marker : stopMarkers.keySet()) {
			marker.a();
		}

		for (Marker marker : extraMarkers) {
			marker.a();
		}

		if (vehicleMarkers != null) {
			vehicleMarkers.remove();
			vehicleMarkers = null;
		}

		for (Polyline poly : polylines) {
			poly.a();
		}

		stopMarkers.clear();
		extraMarkers.clear();
		polylines.clear();
		closestMarker = null;
		selectedMarker = null;
	}

	@Override
	public boolean b(Marker marker) {
		// Recenters on the tapped marker at the current zoom and turns off location tracking.
		marker.e();
		super.disableLocationTracking();
		super.moveCamera(marker.b().a, marker.b().b, super.getMap().a().b_3, true);

		String title = marker.d();
		int res = 0;

		// A d() string starting with "0" counts as a future stop and a null one as a past stop;
		// otherwise a marker whose j() object is a VehicleLocation counts as a vehicle. Anything
		// else records no event.
		if (title != null) {
			if (title.startsWith("0")) {
				res = R.string.stats_route_map_tap_future_stop;
			}
		} else {
			res = R.string.stats_route_map_tap_past_stop;
		}

		if (res == 0 && marker.j() != null && marker.j() instanceof VehicleLocation) {
			res = R.string.stats_route_map_tap_vehicle_annotation;
		}

		if (res != 0) {
			StatsTracker.getInstance(super.k()).trackEvent(R.string.stats_route_map, res);
		}

		// Returns false for every marker.
		return false;
	}

	private void showSchedule(Stop stop) {
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_route_map, R.string.stats_route_map_stop_schedule);

		Bundle args = new Bundle();
		// Posts the schedule screen with the service, the stop and the all-routes flag.
		args.putSerializable("service", getService());
		args.putSerializable("stop", stop);
		args.putBoolean("allRoute", isAllRoutes());
		EventBus.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_schedule, args));
	}

	private void showConnectingLines(Stop stop) {
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_route_map, R.string.stats_route_map_connecting_lines);

		Bundle args = new Bundle();
		args.putSerializable("stop", stop);
		Fragment screen = new ConnectingLinesScreen();
		screen.g(args);

		// Replaces the screen container and adds the change to the back stack under the same tag.
		FragmentTransaction trans = k().e().a();
		trans.b(R.id.screen, screen, "screen_connecting_lines");
		trans.a("screen_connecting_lines");
		try {
			// When the commit throws, the exception is swallowed and the tap has no effect.
			trans.a();
		} catch (IllegalStateException e) { //Can't commit after onSaveInstanceState
		}
	}

	private void showStopActions(final Stop stop, boolean showMapOption) {
		if (super.k() != null) {
			BottomSheet.Builder dialogBuilder = new BottomSheet.Builder(super.k());

			// The map option appears only from handleStopSelection, which sets selectedMarker just
			// before, so the listener's selectedMarker use below has a marker.
			if (showMapOption) {
				dialogBuilder.a(R.id.show_on_map, R.string.show_on_map);
			}

			dialogBuilder.a(R.menu.stop_actions);

			dialogBuilder.a(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
						case R.id.show_on_map:
							if (getMap() != null && getMap().a() != null) {
								disableLocationTracking();
								float zoom = getMap().a().b_3;
								selectedMarker.e();

								if (stop.getPlacemark() != null) {
									moveCamera(stop.getPlacemark().getLatitude(), stop.getPlacemark()
											.getLongitude(), zoom, true);
								}
							}
							break;

						case R.id.connecting_lines:
							showConnectingLines(stop);
							break;

						case R.id.start_go:
							startGo(stop);
							break;

						case R.id.show_schedule:
							showSchedule(stop);
							break;
					}

					// Every choice, handled or not, closes the sheet.
					dialog.dismiss();
				}
			});

			BottomSheet dialog = dialogBuilder.b();
			// Go shows only when populateStopList found the user within 1500 m of the closest
			// stop.
			dialog.a().findItem(R.id.start_go).setVisible(stopAdapter.isShowGo());

			dialog.show();
		}
	}

	private void startGo(Stop stop) {
		StatsTracker.getInstance(super.j()).trackEvent(R.string.stats_route_map, R.string.stats_go_button);
		EventBus.a().d(new ItineraryEvents.ItineraryRequest(super.getRoute(), stop));
	}

	private void handleStopSelection(AdapterView<?> parent, int position, boolean asAction) {
		// Positions past the adapter's count are ignored.
		if (parent.getAdapter().getCount() > position) {
			Stop stop = (Stop) parent.getAdapter().getItem(position);

			if (stop != null) {
				Marker marker = null;

				// Closest stops use closestMarker; others are matched by identity through a linear
				// scan of stopMarkers.
				if (stop.isClosest()) {
					marker = closestMarker;
				} else {
					for (Marker m : stopMarkers.keySet()) {
						if (stopMarkers.get(m) == stop) {
							marker = m;
							break;
						}
					}
				}

				if (marker != null) {
					// Long presses and single-route taps open actions; a plain tap on the
					// all-routes screen opens the schedule.
					if (asAction || !super.isAllRoutes()) {
						// Choosing the selected marker again while g() is false calls e() instead
						// of reopening the sheet; otherwise the old selection gets f() and the new
						// stop becomes selected.
						if (marker == selectedMarker && !selectedMarker.g()) {
							selectedMarker.e();
						} else {
							if (selectedMarker != null) {
								selectedMarker.f();
							}

							selectedMarker = marker;
							showStopActions(stop, true);
						}
					} else {
						showSchedule(stop);
					}
				}
			}
		}
	}
}
