/*
 * Camera surface contract made mostly of abstract queries for sizes, crop, planes, outputs and
 * surfaces, plus two defaults. getImplementation returns the receiver itself. setCallback stores
 * its argument in one static slot on CallbackRegistry, so across all implementations the last call
 * wins.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraSurface extends CameraInterface {
    default CameraSurface getImplementation() {
        return this;
    }

    default void setCallback(final MultiRoleHolder onRotationChangedCallback) {
        // A null callback throws NullPointerException here, before the shared static is
        // overwritten.
        onRotationChangedCallback.getClass();
        CallbackRegistry.callback = onRotationChangedCallback;
    }

    Set getSupportedSizes();

    String getName();

    Rect getCropRect();

    Object getTag();

    void setAnalyzer(Executor analyzer, ImageAnalyzer imageAnalyzer);

    TypedItemList getResolution();

    List getPlanes(int nv21);

    Set getOutputs();

    void setConfig(CameraConfig frameSchedulerStrategy);

    boolean isEnabled();

    Set getSurfaces();

    boolean isActive();
}
