package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.ref.WeakReference;

/**
 * Base of the renderers that show items as markers on a map: it holds the context and the map
 * weakly, so a renderer keeps neither alive, and the markers it shows keyed by their item's hash
 * code.
 */
public abstract class TargetHolder {
    public WeakReference contextRef;
    public WeakReference mapRef;
    public final SparseArray pins = new SparseArray();

    public TargetHolder(Context context, MapController map) {
        this.contextRef = new WeakReference(context);
        this.mapRef = new WeakReference(map);
    }

    /** The options of the marker that shows item, or null when it is not to be shown. */
    public abstract MarkerOptions createMarkerOptions(Object item);
}
