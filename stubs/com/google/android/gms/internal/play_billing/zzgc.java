// Stand-in for Play Billing's internal protocol buffer parse failure (zzgc): an IOException with its message.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgc extends IOException {
    public zzgc(String message) {
        super(message);
    }
}
