// Stand-in for Play services measurement's internal protocol buffer parse failure (zzaeg): an IOException with its message.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeg extends IOException {
    public zzaeg(String message) {
        super(message);
    }
}
