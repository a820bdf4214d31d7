// Stands in for Play services measurement's result callback (com.google.android.gms.internal.measurement.zzcs), the
// receiver a measurement call answers with a Bundle. Only the member the code calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface zzcs {
    void zze(Bundle bundle);
}
