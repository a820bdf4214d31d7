/*
 * Implements u0c with a getConfig that returns null for every capture type and image format.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class NullUseCaseConfigFactory implements u0c {
    @Override
    public final CameraRequest getConfig(UseCaseConfigFactory$CaptureType captureType, int imageFormat) {
        return null;
    }
}
