/*
 * Client-side Binder proxy that sends a string array as transaction 1 with flag 1,
 * IBinder.FLAG_ONEWAY, so it neither waits for nor reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteServiceInterface {
    /**
     * Null until assigned, and both methods rely on it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendStringArray(String[] values) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteServiceInterface.DESCRIPTOR);
            data.writeStringArray(values);
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
