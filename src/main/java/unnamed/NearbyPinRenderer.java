/*
 * Map marker handling for nearby placemarks. createMarkerOptions builds each marker's icon, title,
 * snippet, anchor and z-index; refreshPins redraws the icons of existing placemark markers; accept
 * handles a tapped marker. Icon descriptors are cached in a static map keyed by the Bitmap that
 * PinBitmapFactory returns, and map layers are cached in a static SparseArray keyed by system id,
 * both shared by every instance. Each method needs the context reference to yield a Context and
 * otherwise does no marker work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.format.DateFormat;
import android.util.SparseArray;

import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.TextFormatting;

import java.util.HashMap;
import java.util.List;

public final class NearbyPinRenderer extends TargetHolder implements PinImageListener, MarkerClickListener {

    /**
     * Lookups use the Bitmap itself as the key, so a descriptor is reused only when
     * PinBitmapFactory returns a key equal to an earlier one.
     */
    public static final HashMap bitmapDescriptorCache = new HashMap();
    /**
     * A null layer from MapBusinessService is stored as well, so a system id that has no layer is
     * not looked up again.
     */
    public static final SparseArray layerCache = new SparseArray();
    /**
     * When true, a placemark that is not cached gets false as the third PinBitmapFactory argument
     * and no updated-at suffix.
     */
    public boolean forceRefresh;

    public NearbyPinRenderer(Context context, MapController markerManager) {
        super(context, markerManager);
    }

    @Override
    public final void refreshPins(List list, boolean changed) {
        // Only markers already held in pins are updated, and only when changed is true; markers
        // with other tags keep their icons.
        if (changed) {
            Context context = (Context) this.contextRef.get();
            if (context != null) {
                for (int i = 0; i < this.pins.size(); i++) {
                    com.google.android.gms.maps.model.Marker markerData = (com.google.android.gms.maps.model.Marker) this.pins.valueAt(i);
                    if (markerData.getTag() instanceof MapLayerPlacemark) {
                        // Redrawn with false and no listener, unlike in createMarkerOptions.
                        Bitmap createPlacemarkBitmap = PinBitmapFactory.getPinBitmap((MapLayerPlacemark) markerData.getTag(), context, false, null);
                        HashMap hashMap = bitmapDescriptorCache;
                        if (!hashMap.containsKey(createPlacemarkBitmap)) {
                            hashMap.put(createPlacemarkBitmap, AppUtils2.bitmapDescriptor(createPlacemarkBitmap));
                        }
                        markerData.setIcon((com.google.android.gms.maps.model.BitmapDescriptor) hashMap.get(createPlacemarkBitmap));
                    }
                }
            }
        }
    }

    @Override
    public final boolean accept(com.google.android.gms.maps.model.Marker markerData) {
        zzaj marker = markerData.zza;
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            boolean shown;
            try {
                // Reading the marker flag can throw RemoteException, which is passed to
                // ThrowHelper.throwRemote; false is returned if that call returns.
                shown = marker.zzI();
            } catch (RemoteException e) {
                ThrowHelper.throwRemote(e);
                return false;
            }
            // Outcomes: a placemark with a known layer is shown, tracked and consumed; a placemark
            // whose layer is null, or a Stop tag, is consumed with no further work; any other tag,
            // a null tag or a false flag returns false.
            if (shown && markerData.getTag() != null) {
                if (markerData.getTag() instanceof MapLayerPlacemark) {
                    MapLayerPlacemark mapLayerPlacemark = (MapLayerPlacemark) markerData.getTag();
                    int layerId = mapLayerPlacemark.getSystemIdentifier().getSystemId();
                    SparseArray sparseArray = layerCache;
                    if (sparseArray.indexOfKey(layerId) < 0) {
                        sparseArray.put(layerId, MapBusinessService.getMapLayer(layerId));
                    }
                    MapLayer mapLayer = (MapLayer) sparseArray.get(layerId);
                    if (mapLayer != null) {
                        if (context instanceof TransitActivity) {
                            TransitActivity transitActivity = (TransitActivity) context;
                            // The actionable is attached only when the context is a
                            // TransitActivity; the stats and analytics calls below run in either
                            // case.
                            mapLayerPlacemark.setActionable(MapBusinessService.<com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService>getService(mapLayer.getIdentifier(), transitActivity).getActionable(mapLayer, mapLayerPlacemark));
                            androidx.fragment.app.Fragment screenFragment = transitActivity.getScreenFragment();
                            if (screenFragment instanceof NearbyScreen) {
                                ((NearbyScreen) screenFragment).showPlacemark(mapLayer, mapLayerPlacemark, R.string.stats_nearby_map);
                                boolean stillShown;
                                try {
                                    // The flag is read again after showPlacemark; if it is now
                                    // false, both the pins entry, keyed by the placemark's
                                    // hashCode, and the marker are removed.
                                    stillShown = marker.zzI();
                                } catch (RemoteException e) {
                                    ThrowHelper.throwRemote(e);
                                    return false;
                                }
                                if (!stillShown) {
                                    this.pins.remove(mapLayerPlacemark.hashCode());
                                    markerData.remove();
                                }
                            }
                        }
                        StatsManager.getInstance(context).trackPlacemark(mapLayerPlacemark);
                        AnalyticUtility analytics = AnalyticUtility.getInstance(context);
                        analytics.logEvent("tapped-nearby-pin");
                        analytics.logServiceEvent(R.string.stats_nearby_map, R.string.stats_service_tap_nearby_service, mapLayer);
                        return true;
                    }
                } else if (!(markerData.getTag() instanceof Stop)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final MarkerOptions createMarkerOptions(Object obj) {
        MapLayerPlacemark mapLayerPlacemark = (MapLayerPlacemark) obj;
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            // The third argument is true when the placemark is cached or no refresh is forced, and
            // its system id is not 500.
            Bitmap createPlacemarkBitmap = PinBitmapFactory.getPinBitmap(mapLayerPlacemark, context, (mapLayerPlacemark.isCached() || !this.forceRefresh) && mapLayerPlacemark.getSystemIdentifier().getSystemId() != 500, this);
            HashMap hashMap = bitmapDescriptorCache;
            if (!hashMap.containsKey(createPlacemarkBitmap)) {
                hashMap.put(createPlacemarkBitmap, AppUtils2.bitmapDescriptor(createPlacemarkBitmap));
            }
            com.google.android.gms.maps.model.BitmapDescriptor icon = (com.google.android.gms.maps.model.BitmapDescriptor) hashMap.get(createPlacemarkBitmap);
            // A null bitmap yields null options, so callers must handle null.
            if (createPlacemarkBitmap != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                float pinScale = mapLayerPlacemark.getAnnotationInfo().getPinScale();
                // The anchor is worked out in pixels and then divided by the bitmap size, and
                // pinScale applies to the Y offset only. Example: a 100×80 bitmap with offsets 10
                // and 5, density 2 and pinScale 1 gives width 50 − 20 = 30 and height 40 − 10 =
                // 30, so the anchor is (0.3, 0.375).
                float width = (createPlacemarkBitmap.getWidth() / 2.0f) - (mapLayerPlacemark.getAnnotationInfo().getCenterOffsetX() * ColorSpecHelper.getInstance().getDensity());
                float height = (createPlacemarkBitmap.getHeight() / 2.0f) - ((mapLayerPlacemark.getAnnotationInfo().getCenterOffsetY() * ColorSpecHelper.getInstance().getDensity()) * pinScale);
                markerOptions.title(TextFormatting.format(mapLayerPlacemark.getAnnotationInfo().getTitle(), false, false, context));
                markerOptions.position(mapLayerPlacemark.getPosition());
                boolean forceRefresh = this.forceRefresh;
                String subtitle = TextFormatting.format(mapLayerPlacemark.getAnnotationInfo().getSubtitle(), false, false, context);
                // The updated-at suffix appears under the same cached-or-not-forced test, only for
                // a positive last update time, and uses the device's time format.
                if ((mapLayerPlacemark.isCached() || !forceRefresh) && mapLayerPlacemark.getLastUpdate() > 0) {
                    subtitle = subtitle + " (" + context.getString(R.string.updated_at_time, DateFormat.getTimeFormat(context).format(Long.valueOf(mapLayerPlacemark.getLastUpdate())).toString()) + ")";
                }
                markerOptions.snippet(subtitle);
                markerOptions.icon(icon);
                markerOptions.anchor(width / createPlacemarkBitmap.getWidth(), height / createPlacemarkBitmap.getHeight());
                // Placemarks with system id 500 get z-index 500 and so draw above the rest, which
                // stay at 0.
                markerOptions.zIndex(mapLayerPlacemark.getSystemIdentifier().getSystemId() == 500 ? 500.0f : 0.0f);
                return markerOptions;
            }
        }
        return null;
    }
}
