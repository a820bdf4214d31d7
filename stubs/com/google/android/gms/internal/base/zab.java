// Stand-in for Google Play services' binder stub base (com.google.android.gms.internal.base.zab): a Binder that
// answers as its interface descriptor and hands each transaction of that interface to zaa.
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {
    protected zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Handles one transaction; false when the code is not one of the interface's. */
    protected boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    /** Codes above the last user code are the binder's own; the others must carry this interface's descriptor. */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > Binder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zaa(code, data, reply, flags);
    }
}
