/*
 * Pairs the executor used for camera work with a Handler used for scheduling, as an immutable
 * value compared field by field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;

    /**
     * Provides a Handler to schedule tasks in CameraX.
     */
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor cameraExecutor, Handler schedulerHandler) {
        // A null argument is logged and answered with throw null, which raises
        // NullPointerException. The executor is checked first, so when both are null only its
        // message is logged.
        if (cameraExecutor == null) {
            LogUtils.error("Null cameraExecutor");
            throw null;
        } else {
            this.cameraExecutor = cameraExecutor;
        }

        if (schedulerHandler == null) {
            LogUtils.error("Null schedulerHandler");
            throw null;
        } else {
            this.schedulerHandler = schedulerHandler;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof CameraThreadConfig) {
                CameraThreadConfig other = (CameraThreadConfig) o;
                if (this.cameraExecutor.equals(other.cameraExecutor) && this.schedulerHandler.equals(other.schedulerHandler)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int executorHash = this.cameraExecutor.hashCode();
        int handlerHash = this.schedulerHandler.hashCode();
        // The executor hash is XORed with 1000003, multiplied by 1000003 with int wraparound, then
        // XORed with the handler hash, so the two fields contribute differently to the result.
        return (executorHash ^ 1000003) * 1000003 ^ handlerHash;
    }

    @Override
    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
