/*
 * Holds the camera graph factory, the graph-state adapter, the session-config adapter and a lazy
 * creation result. Equality and hashing use only the two adapters, compared by reference, so
 * configs that differ only in the factory or the lazy result count as equal.
 */
package unnamed;

import kotlin.Lazy;

public final class UseCaseCameraConfig {
    public final Action1 cameraGraphFactory;
    public final GraphStateAdapter graphStateToCameraStateAdapter;
    public final androidx.camera.camera2.adapter.e sessionConfigAdapter;
    public final Lazy lazyCreationResult;

    public UseCaseCameraConfig(Action1 cameraGraphFactory,
            GraphStateAdapter graphStateToCameraStateAdapter,
            androidx.camera.camera2.adapter.e sessionConfigAdapter,
            Lazy lazyCreationResult) {
        this.cameraGraphFactory = cameraGraphFactory;
        this.graphStateToCameraStateAdapter = graphStateToCameraStateAdapter;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazyCreationResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        Class<?> otherType = other != null ? other.getClass() : null;
        // Demands the exact same runtime class; null gives a null type and so false.
        if (!UseCaseCameraConfig.class.equals(otherType)) return false;
        UseCaseCameraConfig that = (UseCaseCameraConfig) other;
        if (this.sessionConfigAdapter != that.sessionConfigAdapter) return false;
        return this.graphStateToCameraStateAdapter == that.graphStateToCameraStateAdapter;
    }

    @Override
    public int hashCode() {
        // Combines the adapters' hash codes as (a * 31 + b) * 31. A null adapter throws
        // NullPointerException here, even though equals accepts null.
        return (this.sessionConfigAdapter.hashCode() * 31 + this.graphStateToCameraStateAdapter.hashCode()) * 31;
    }

    @Override
    public String toString() {
        // sessionProcessor is always printed as null.
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=" + ((Object) null) + ", lazyCreationResult=" + this.lazyCreationResult + ')';
    }
}
