// Stand-in for the Amplitude SDK's DeviceInfo, which the recovered start-up code names unnamed.DeviceDetails: the
// device facts it attaches to events. There is nothing to prefetch here.
package unnamed;

import android.content.Context;

public final class DeviceDetails {
    public Context context;
    /** Whether the advertising id may be read. */
    public boolean option;

    public void prefetch() {
    }
}
