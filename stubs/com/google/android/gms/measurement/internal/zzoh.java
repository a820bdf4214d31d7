// Stands in for Google Analytics' trigger URI record (com.google.android.gms.measurement.internal.zzoh):
// a is the trigger URI, b the time it was seen, c its source.
package com.google.android.gms.measurement.internal;

public final class zzoh {
    public final String a;
    public final long b;
    public final int c;

    public zzoh(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
