/*
 * Wraps an IBinder and a descriptor string by passing both to zza.
 */
package unnamed;

import android.os.IBinder;

public final class MapsServiceProxy extends com.google.android.gms.internal.maps.zza {
    public MapsServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
