/*
 * Wraps a Maps zzaj delegate by passing it to Node2, adding no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzaj;

public final class MapObjectWrapper extends Node2 {
    public MapObjectWrapper(zzaj delegate) {
        super(delegate);
    }
}
