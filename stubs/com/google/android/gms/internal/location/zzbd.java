// Stand-in for Google Play services Location: com.google.android.gms.internal.location.zzbd, one of the location
// API's internal parts that the app creates once at start; it holds nothing here.
package com.google.android.gms.internal.location;

public final class zzbd {
    public zzbd() {
    }
}
