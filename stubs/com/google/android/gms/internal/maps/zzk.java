// Stand-in for Google Play services Maps' bitmap descriptor factory binder (IBitmapDescriptorFactory, minified zzk):
// zzg wraps a bitmap as the object the map's marker icon is made of.
package com.google.android.gms.internal.maps;

import android.graphics.Bitmap;
import android.os.RemoteException;

import unnamed.ResultBinder;

public interface zzk {
    ResultBinder zzg(Bitmap image) throws RemoteException;
}
