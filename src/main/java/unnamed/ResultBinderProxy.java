/*
 * Binder proxy for ResultBinder that passes the binder and interface name to the Play services
 * base class.
 */
package unnamed;

import android.os.IBinder;

public final class ResultBinderProxy extends com.google.android.gms.internal.common.zza implements ResultBinder {
    public ResultBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
