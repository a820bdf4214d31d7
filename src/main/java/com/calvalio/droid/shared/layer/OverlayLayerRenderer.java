package com.calvalio.droid.shared.layer;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.lang.ref.WeakReference;

/**
 * The tile source of a map layer overlay (layer is the selected map layers it draws). The
 * activity and map are held weakly, as the map layer view model keeps the renderer across its
 * screens.
 */
public class OverlayLayerRenderer implements TileProvider {
    public final Context context;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    public WeakReference<GoogleMap> map;
    public final int layer;

    public OverlayLayerRenderer(Context context, GoogleMap map, int layer) {
        this.context = context;
        this.map = new WeakReference<>(map);
        this.layer = layer;
    }

    /** The overlay options that show this renderer's tiles at the z-index of its kind of overlay. */
    public TileOverlayOptions toOverlayOptions(MapOverlayZIndex zIndex) {
        TileOverlayOptions options = new TileOverlayOptions();
        options.c = zIndex.getZIndex();
        options.a = this;
        return options;
    }
}
