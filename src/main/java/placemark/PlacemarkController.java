package placemark;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.view_model.SharedViewModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The riding screen's placemarks on its map: one marker per placemark of the ride (but its
 * vehicles, which the animated map view draws), kept by the placemark's identifier, at its
 * position with its title and subtitle and its icon in its colour,
 * tagged with its map layer placemark when it has one (the placemark itself otherwise), and shown
 * only at the zoom levels the placemark gives. Also the ride's map choices the screen asks about
 * (whether the user's location is followed, whether the destination is a map layer), the driver's
 * contact and the dialog of a ride replaced by a new GO trip.
 */
public final class PlacemarkController {
    private final SharedViewModel sharedMapViewModel;
    private final Map<String, PlacemarkViewModel> placemarks = new LinkedHashMap<>();
    private final Map<String, Marker> markers = new LinkedHashMap<>();
    /** The camera's zoom; -1 before the camera first moves, when every marker shows. */
    private float zoom = -1;
    public Location lastLocation;

    public PlacemarkController(SharedViewModel sharedMapViewModel) {
        this.sharedMapViewModel = sharedMapViewModel;
    }

    /** Opens the dialer on the driver's number, the action's first argument; nothing without one. */
    public static void contactDriver(Context context, String[] arguments) {
        if (context == null || arguments == null || arguments.length == 0 || arguments[0].isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arguments[0]));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // A device without a dialer cannot call the driver.
        }
    }

    /** The placemark of that identifier among those shown; null for none. */
    public PlacemarkViewModel findPlacemark(String identifier) {
        return placemarks.get(identifier);
    }

    /** The marker of the placemark showing this map layer placemark; null for none. */
    public Marker findMarker(MapLayerPlacemark mapLayerPlacemark) {
        for (PlacemarkViewModel placemark : placemarks.values()) {
            if (mapLayerPlacemark != null && mapLayerPlacemark.equals(placemark.getMapLayerPlacemark())) {
                return markers.get(placemark.getIdentifier());
            }
        }
        return null;
    }

    /** The placemark the marker shows; null for a marker that is not one of them. */
    public PlacemarkViewModel getPlacemarkViewModel(Marker marker) {
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            if (entry.getValue() == marker) {
                return placemarks.get(entry.getKey());
            }
        }
        return null;
    }

    /**
     * Shows the ride's placemarks of every type: a placemark no longer given loses its marker, a
     * new one gets one and a kept one is moved and relabelled in place.
     */
    public void updatePlacemarks(Context context, GoogleMap map, Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]> placemarksByType) {
        if (context == null || map == null || placemarksByType == null) {
            return;
        }
        Map<String, PlacemarkViewModel> given = new LinkedHashMap<>();
        for (PlacemarkViewModel[] ofType : placemarksByType.values()) {
            if (ofType != null) {
                for (PlacemarkViewModel placemark : ofType) {
                    // The animated map view draws the vehicles.
                    if (!(placemark instanceof com.calvalio.droid.shared.model.cpp.VehicleLocation)) {
                        given.put(placemark.getIdentifier(), placemark);
                    }
                }
            }
        }
        Iterator<Map.Entry<String, Marker>> shown = markers.entrySet().iterator();
        while (shown.hasNext()) {
            Map.Entry<String, Marker> entry = shown.next();
            if (!given.containsKey(entry.getKey())) {
                entry.getValue().remove();
                shown.remove();
            }
        }
        placemarks.clear();
        placemarks.putAll(given);
        for (PlacemarkViewModel placemark : given.values()) {
            Marker marker = markers.get(placemark.getIdentifier());
            if (marker == null) {
                MarkerOptions options = new MarkerOptions().position(placemark.getPosition()).title(placemark.getTitle())
                        .snippet(placemark.getSubtitle()).anchor(0.5f, 0.5f);
                Bitmap icon = icon(context, placemark);
                if (icon != null) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                marker = map.addMarker(options);
                markers.put(placemark.getIdentifier(), marker);
            } else {
                marker.setPosition(placemark.getPosition());
                marker.setTitle(placemark.getTitle());
                marker.setSnippet(placemark.getSubtitle());
            }
            marker.setTag(placemark.getMapLayerPlacemark() != null ? placemark.getMapLayerPlacemark() : placemark);
            marker.setVisible(isShownAt(placemark, zoom));
        }
    }

    /** Tells that a new GO trip took this ride's place; the dialog's dismissal goes to the listener. */
    public void showRideDialog(Context context, DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context, R.style.DialogStyle)
                .setTitle(R.string.new_go_trip_title)
                .setPositiveButton(R.string.new_go_trip_confirmation, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /** The user's location is followed unless the ride's map hides it. */
    public boolean shouldTrackLocation(MapViewModel model) {
        return !model.hidesUserLocation;
    }

    /** Whether the ride's map shows its destination as a map layer (it has the layer's key and data). */
    public boolean showsLayer(MapViewModel model) {
        return model.layerKey != null && model.layerData != null;
    }

    /**
     * Keeps the user's last location; the destination marker, when there is one, stays on the
     * destination the shared map holds, and the animated map view redraws for the new location.
     */
    public void onLocationChanged(Context context, GoogleMap map, Location location, Marker destinationMarker, AnimatedMapView animatedMapView) {
        lastLocation = location;
        Placemark destination = (Placemark) sharedMapViewModel.getDestination().getValue();
        if (destinationMarker != null && destination != null) {
            destinationMarker.setPosition(new LatLng(destination.getLatitude(), destination.getLongitude()));
        }
        if (animatedMapView != null && map != null) {
            animatedMapView.refresh();
        }
    }

    /**
     * Shows each marker only while the camera's zoom is within its placemark's zoom levels (from
     * minZoom up to, not including, maxZoom; a maxZoom of 0 sets no upper bound).
     */
    public void onCameraChanged(CameraPosition position) {
        zoom = position.zoom;
        for (Map.Entry<String, Marker> entry : markers.entrySet()) {
            PlacemarkViewModel placemark = placemarks.get(entry.getKey());
            if (placemark != null) {
                entry.getValue().setVisible(isShownAt(placemark, zoom));
            }
        }
    }

    private static boolean isShownAt(PlacemarkViewModel placemark, float zoom) {
        return zoom < 0 || (zoom >= placemark.getMinZoom() && (placemark.getMaxZoom() <= 0 || zoom < placemark.getMaxZoom()));
    }

    /** The placemark's named icon in its colour; null when it has none or it does not load. */
    private static Bitmap icon(Context context, PlacemarkViewModel placemark) {
        if (placemark.getIcon() == null || placemark.getIcon().isEmpty()) {
            return null;
        }
        ImageDownloader downloader = new ImageDownloader(placemark.getIcon());
        if (placemark.getColor() != null) {
            downloader.setTint(placemark.getColor().get(context));
        }
        return downloader.download(context);
    }
}
