// Stands in for Play services TFLite's CustomerInfo: the calling app's package name, version name and
// version code, sent to the TFLite module.
package com.google.android.gms.tflite.dynamite.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerInfo implements Parcelable {
    public final String packageName;
    public final String versionName;
    public final Integer versionCode;

    public CustomerInfo(String packageName, String versionName, Integer versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.packageName);
        dest.writeString(this.versionName);
        dest.writeValue(this.versionCode);
    }
}
