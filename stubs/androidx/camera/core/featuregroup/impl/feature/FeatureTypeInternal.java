// Stand-in for CameraX's androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal: the kinds of feature a camera feature group can hold.
package androidx.camera.core.featuregroup.impl.feature;

public enum FeatureTypeInternal {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY
}
