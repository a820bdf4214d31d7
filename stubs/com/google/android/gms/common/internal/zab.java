// Stand-in for Google Play services' telemetry data (com.google.android.gms.common.internal.zab), the parcelable a
// telemetry request carries. Nothing is logged to Play services here; it writes no fields.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zab implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
