// Stand-in for ML Kit barcode scanning's logged scanner options (com.google.android.gms.internal.mlkit_vision_barcode.zzrb).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzrb {
}
