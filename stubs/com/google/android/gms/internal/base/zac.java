// Stand-in for Google Play services' parcel helpers (com.google.android.gms.internal.base.zac): zab writes a
// parcelable into a request parcel, zac a callback; zaa reads a parcelable back and zad checks a parcel was read to its end.
package com.google.android.gms.internal.base;

import android.os.BadParcelableException;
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

    /** Reads a parcelable written by zab: null when its marker is 0. */
    public static Parcelable zaa(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when data is left unread in the parcel. */
    public static void zad(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
