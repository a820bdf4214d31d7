/*
 * Bundles ten values into final fields set once by the constructor, and equals, hashCode and
 * toString each walk those fields in declaration order. The collections are kept as the caller
 * passed them, so later changes to them show up in equality, hashing and the string form. hashCode
 * treats streamSharing, placeholderForExtensions and secondaryStreamSpecResult as possibly null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Result of a use case calculation: the use cases to attach, keep and detach,
 * their configs and the resulting stream specifications.
 */
public final class CalculatedUseCaseInfo {
    /**
     * A LinkedHashSet keeps insertion order for iteration, but its equals is set equality, so two
     * infos whose app use cases differ only in order compare equal.
     */
    public final LinkedHashSet appUseCases;
    /**
     * These ArrayList fields compare element by element in order, so the same use cases listed in
     * a different order make two infos unequal.
     */
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    public final StreamSharingUseCase streamSharing;
    public final androidx.camera.core.e placeholderForExtensions;
    public final HashMap useCaseConfigs;
    public final StreamSpecResult primaryStreamSpecResult;
    public final StreamSpecResult secondaryStreamSpecResult;

    public CalculatedUseCaseInfo(
            final LinkedHashSet appUseCases,
            final ArrayList cameraUseCases,
            final ArrayList cameraUseCasesToAttach,
            final ArrayList cameraUseCasesToKeep,
            final ArrayList cameraUseCasesToDetach,
            final StreamSharingUseCase streamSharing,
            final androidx.camera.core.e placeholderForExtensions,
            final HashMap useCaseConfigs,
            final StreamSpecResult primaryStreamSpecResult,
            final StreamSpecResult secondaryStreamSpecResult
    ) {
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CalculatedUseCaseInfo)) {
            return false;
        }

        final var other = (CalculatedUseCaseInfo) o;
        // Fields are compared in the same order hashCode combines them; the four single-object
        // references go through ObjectUtils.equal rather than a direct equals call.
        return this.appUseCases.equals(other.appUseCases)
                && this.cameraUseCases.equals(other.cameraUseCases)
                && this.cameraUseCasesToAttach.equals(other.cameraUseCasesToAttach)
                && this.cameraUseCasesToKeep.equals(other.cameraUseCasesToKeep)
                && this.cameraUseCasesToDetach.equals(other.cameraUseCasesToDetach)
                && ObjectUtils.equal(this.streamSharing, other.streamSharing)
                && ObjectUtils.equal(this.placeholderForExtensions, other.placeholderForExtensions)
                && this.useCaseConfigs.equals(other.useCaseConfigs)
                && ObjectUtils.equal(this.primaryStreamSpecResult, other.primaryStreamSpecResult)
                && ObjectUtils.equal(this.secondaryStreamSpecResult, other.secondaryStreamSpecResult);
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, so field order matters and
        // int overflow simply wraps. Trace with appUseCases hashing to 1 and every other field to
        // 0: 31 after this line, then eight more multiplications by 31, and the last field is
        // added without one.
        var result = this.appUseCases.hashCode() * 31;
        result = 31 * (this.cameraUseCases.hashCode() + result);
        result = 31 * (this.cameraUseCasesToAttach.hashCode() + result);
        result = 31 * (this.cameraUseCasesToKeep.hashCode() + result);
        result = 31 * (this.cameraUseCasesToDetach.hashCode() + result);
        // A null streamSharing, like a null placeholderForExtensions or secondaryStreamSpecResult
        // below, contributes 0.
        result = 31 * (result + (this.streamSharing == null ? 0 : this.streamSharing.hashCode()));
        result = 31 * (result + (this.placeholderForExtensions == null ? 0 : this.placeholderForExtensions.hashCode()));
        result = 31 * (this.useCaseConfigs.hashCode() + result);
        result = 31 * (this.primaryStreamSpecResult.hashCode() + result);
        return result + (this.secondaryStreamSpecResult != null ? this.secondaryStreamSpecResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order, e.g.
        // CalculatedUseCaseInfo(appUseCases=[...], cameraUseCases=[...], ...).
        return "CalculatedUseCaseInfo("
                + "appUseCases=" + this.appUseCases
                + ", cameraUseCases=" + this.cameraUseCases
                + ", cameraUseCasesToAttach=" + this.cameraUseCasesToAttach
                + ", cameraUseCasesToKeep=" + this.cameraUseCasesToKeep
                + ", cameraUseCasesToDetach=" + this.cameraUseCasesToDetach
                + ", streamSharing=" + this.streamSharing
                + ", placeholderForExtensions=" + this.placeholderForExtensions
                + ", useCaseConfigs=" + this.useCaseConfigs
                + ", primaryStreamSpecResult=" + this.primaryStreamSpecResult
                + ", secondaryStreamSpecResult=" + this.secondaryStreamSpecResult
                + ")";
    }
}
