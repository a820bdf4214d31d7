// Stand-in for CameraX's GroupableFeature under the name the re-homed camera code in `unnamed` gives it: a feature a camera feature group can hold, known by its kind.
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public abstract class CameraFeature {
    public abstract FeatureTypeInternal getFeatureType();
}
