package unnamed;

import android.os.Bundle;

/**
 * Told of the bundle that SwitchTask kind 23 builds, before it is handed back.
 */
public interface BundleCallback {
    void onBundleReady(Bundle bundle);
}
