// Stand-in for Google Play services' parcel helpers (com.google.android.gms.internal.base.zac): zab writes a
// parcelable into a request parcel.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class zac {
    private zac() {
    }

    public static void zab(Parcel parcel, Parcelable value) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
