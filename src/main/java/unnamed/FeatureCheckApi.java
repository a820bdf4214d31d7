/*
 * Abstract per-request check reporting needed features, availability and minimum version; its key
 * is passed to StatusHelper.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckApi extends StatusHelper {
    public abstract Feature[] getFeatures(TaskRequest request);

    public abstract boolean isAvailable(TaskRequest request);

    public abstract int getMinVersion(TaskRequest request);

    public FeatureCheckApi(int key) {
        super(key);
    }
}
