/*
 * Describes a transition that does nothing: the start and end values are both 1.0, and entering or
 * exiting finishes at once with Unit without using the camera request control.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import kotlin.Unit;

public final class CameraZoomDefaults implements TransitionSpec {
    /**
     * The only required camera characteristic is the active sensor array size. The list is built
     * once, when the class loads.
     */
    public static final List REQUIRED_KEYS = CollectionsUtil.listOf(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float getEndValue() {
        return 1.0f;
    }

    @Override
    public final Deferred2 createEnter(CameraRequestControl cameraRequestControl) {
        return Deferreds.completed(Unit.INSTANCE);
    }

    @Override
    public final float getStartValue() {
        return 1.0f;
    }

    @Override
    public final Deferred2 createExit(CameraRequestControl cameraRequestControl) {
        return Deferreds.completed(Unit.INSTANCE);
    }
}
