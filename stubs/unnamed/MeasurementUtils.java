// Stands in for Play services measurement's utilities, under the name the recovered code gives it: only the answer to a
// result callback, a Bundle holding the value under "r".
package unnamed;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzcs;

public final class MeasurementUtils {
    public void sendBoolean(zzcs callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        callback.zze(bundle);
    }
}
