// Stand-in for ML Kit's vision-common input image logging (com.google.android.gms.internal.mlkit_vision_common.zzmu):
// zza logs an input image's format, size and rotation. Nothing is logged here.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int format, int source, long elapsedRealtime, int height, int width, int byteCount, int rotation) {
    }
}
