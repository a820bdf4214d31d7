/*
 * RemoteService implementation built on a binder and a string, both passed to the zza superclass.
 */
package unnamed;

import android.os.IBinder;

public final class IBinderProxy extends com.google.android.gms.internal.common.zza implements RemoteService {
    public IBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
