// Stand-in for ML Kit's usage log event (com.google.android.gms.internal.mlkit_vision_barcode.zzwe). Nothing is
// logged here; the event only holds what it was built from.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzwe {
    public final zzrd event;

    public zzwe(zzrd event) {
        this.event = event;
    }
}
