/*
 * Service interface backed by an IBinder, built by passing the binder and descriptor to zza.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends com.google.android.gms.internal.common.zza implements ServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
