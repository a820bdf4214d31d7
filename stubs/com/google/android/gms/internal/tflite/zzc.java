// Stands in for Play services TFLite's internal parcel helpers (com.google.android.gms.internal.tflite.zzc):
// zza writes a parcelable (a presence flag, then the object), zzb writes an interface's binder.
package com.google.android.gms.internal.tflite;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    public static void zza(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void zzb(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
