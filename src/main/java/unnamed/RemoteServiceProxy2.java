/*
 * Returns whatever binder was last stored in remoteBinder, null until one is set.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 implements RemoteService {
    public IBinder remoteBinder;

    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }
}
