// Stands in for Play services TFLite's internal initialization options (com.google.android.gms.tflite.dynamite.internal.zzb):
// the customer's info and whether the GPU and TPU delegates are wanted, sent to the TFLite module.
package com.google.android.gms.tflite.dynamite.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzb implements Parcelable {
    public final CustomerInfo customerInfo;
    public final boolean gpuDelegate;
    public final boolean tpuDelegate;

    public zzb(CustomerInfo customerInfo, boolean gpuDelegate, boolean tpuDelegate) {
        this.customerInfo = customerInfo;
        this.gpuDelegate = gpuDelegate;
        this.tpuDelegate = tpuDelegate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.customerInfo.writeToParcel(dest, flags);
        dest.writeInt(this.gpuDelegate ? 1 : 0);
        dest.writeInt(this.tpuDelegate ? 1 : 0);
    }
}
