// Stand-in for ML Kit barcode scanning's model type (com.google.android.gms.internal.mlkit_vision_barcode.zzra):
// a bundled (thick) or downloaded (thin) model, as its usage log names it.
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzra {
    TYPE_THIN,
    TYPE_THICK
}
