// Stand-in for Google Play services Maps: com.google.android.gms.maps.model.RuntimeRemoteException (a RemoteException
// from the maps service rethrown unchecked).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
