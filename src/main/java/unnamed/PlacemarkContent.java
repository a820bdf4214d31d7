package unnamed;

import android.location.Location;

import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * What the placemark action sheet shows: the placemark and its layer, the walking-time label, the
 * service that acts on it, the screen that opened it (requestCode, a stats string), the two
 * locations it was opened from, and whether it is a saved location (isReserved: no logo, no pin).
 */
public final class PlacemarkContent {
    public final MapLayer layer;
    public final String label;
    public final DefaultActionablePlacemarkService service;
    public final MapLayerPlacemark placemark;
    public final int requestCode;
    public final Location location;
    public final Location fallbackLocation;
    public final boolean isReserved;

    public PlacemarkContent(MapLayer layer, String label, DefaultActionablePlacemarkService service, MapLayerPlacemark placemark, int requestCode, Location location, Location fallbackLocation, boolean isReserved) {
        this.layer = layer;
        this.label = label;
        this.service = service;
        this.placemark = placemark;
        this.requestCode = requestCode;
        this.location = location;
        this.fallbackLocation = fallbackLocation;
        this.isReserved = isReserved;
    }

    /** The same content with another walking-time label. */
    public static PlacemarkContent withLabel(PlacemarkContent content, String label) {
        return new PlacemarkContent(content.layer, label, content.service, content.placemark, content.requestCode,
                content.location, content.fallbackLocation, content.isReserved);
    }

    /**
     * The placemark's title, shown as the stop name.
     */
    public final SmartString getDescription() {
        String title = placemark.getAnnotationInfo().getTitle();
        return title == null ? null : new SmartString(title);
    }
}
