/*
 * Holds a zero constant. When the class first initializes, the static block reads a client key and
 * constructs three objects from the location package.
 */
package unnamed;

import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzcg;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzcy;

public abstract class LocationRequestConstants {
	public static final int DEFAULT_VALUE = 0;
    
    static {
        // The values are created only for their initialization side effects.
        com.google.android.gms.common.api.Api.ClientKey clientKey = zzcg.zzb;
        new zzbd();
        new zzcr();
        new zzcy();
    }
}
