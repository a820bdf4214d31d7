/*
 * Configuration holder that keeps only a camera executor. equals and hashCode rest on that single
 * field, and toString prints every other listed entry as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor defaultCameraExecutor;

    public ThreadConfig(Executor cameraExecutor, int mask) {
        // Bit 0x8 of mask discards the passed executor: mask 8 or 9 stores null, while mask 7
        // keeps it.
        final int defaultBit = mask & 0x8;
        if (defaultBit != 0) {
            cameraExecutor = null;
        }
        this.defaultCameraExecutor = cameraExecutor;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ThreadConfig
                && ObjectUtils.areEqual(this.defaultCameraExecutor, ((ThreadConfig) o).defaultCameraExecutor));
    }

    /**
     * A null executor hashes to 0, so two configs without an executor are equal and hash alike.
     */
    @Override
    public final int hashCode() {
        final Executor executor = this.defaultCameraExecutor;
        int hashCode = 0;
        if (executor != null) {
            hashCode = executor.hashCode();
        }
        return hashCode * 29791;
    }

    /**
     * Only the camera executor is real state. The lightweight, background and blocking executors,
     * the handler, the handler function and the test scope always print as null.
     */
    @Override
    public final String toString() {
        final Executor cameraExecutor = this.defaultCameraExecutor;
        final Executor absent = null;
        final StringBuilder sb = new StringBuilder("ThreadConfig(defaultLightweightExecutor=");
        sb.append(absent);
        sb.append(", defaultBackgroundExecutor=");
        sb.append(absent);
        sb.append(", ");
        sb.append("defaultBlockingExecutor=");
        sb.append(absent);
        sb.append(", defaultCameraExecutor=");
        sb.append(cameraExecutor);
        sb.append(", defaultCameraHandler=");
        sb.append((Object) null);
        sb.append(", defaultCameraHandlerFn=");
        sb.append((Object) null);
        sb.append(", ");
        sb.append("testOnlyScope=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
