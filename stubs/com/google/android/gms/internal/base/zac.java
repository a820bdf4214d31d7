// Stand-in for Google Play services' parcel helpers (com.google.android.gms.internal.base.zac): zab writes a
// parcelable into a request parcel, zac a callback.
package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zac {
    private zac() {
    }

    /** Writes a callback binder (an IInterface), or null when the value is none. */
    public static void zac(Parcel parcel, Object callback) {
        parcel.writeStrongBinder(callback instanceof IInterface ? ((IInterface) callback).asBinder() : null);
    }

    public static void zab(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
