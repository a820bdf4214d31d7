// Stand-in for Google Play services Location: com.google.android.gms.internal.location.zzcr, one of the location
// API's internal parts that the app creates once at start; it holds nothing here.
package com.google.android.gms.internal.location;

public final class zzcr {
    public zzcr() {
    }
}
