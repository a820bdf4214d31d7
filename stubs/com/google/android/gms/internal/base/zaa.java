// Stand-in for Google Play services' binder proxy base (com.google.android.gms.internal.base.zaa): zaa() gives a
// request parcel, zad(code, parcel) sends it one-way, zac(code, parcel)
// waits for the reply. There is no Play services process here: nothing is sent and
// the parcel is recycled.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {
    public Parcel zaa() {
        return Parcel.obtain();
    }

    public void zad(int code, Parcel data) {
        data.recycle();
    }

    public void zac(int code, Parcel data) {
        data.recycle();
    }
}
