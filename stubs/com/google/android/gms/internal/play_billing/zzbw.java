// Stand-in for Play Billing's internal immutable list (minified zzbw): zzj copies a list into one that cannot change.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzbw {
    private zzbw() {
    }

    public static List zzj(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
