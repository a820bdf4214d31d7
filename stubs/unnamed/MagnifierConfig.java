// Stand-in for Compose foundation's MagnifierStyle under the name the lowered `unnamed` callers use: a magnifier's size, corner radius, elevation and clipping.
package unnamed;

public final class MagnifierConfig {
    /** Size packed as two dp floats (width high, height low); unspecified (both NaN) for the platform's default. */
    public final long size;
    public final float cornerRadius;
    public final float elevation;
    public final boolean clippingEnabled;
    public final boolean fishEyeEnabled;

    public MagnifierConfig(long size, float cornerRadius, float elevation, boolean clippingEnabled, boolean fishEyeEnabled) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.clippingEnabled = clippingEnabled;
        this.fishEyeEnabled = fishEyeEnabled;
    }
}
