/*
 * Value that pairs a result code with a non-null Surface; comparison, hashing and text all use
 * both fields.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int code, Surface s) {
        // Narrowed to a byte, so only the low 8 bits of the code are kept.
        this.resultCode = (byte) code;
        if (s == null) {
            Logger4.error("Null surface");
            // throw null raises a NullPointerException after logging, so a null surface is never
            // stored.
            throw null;
        }
        this.surface = s;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SurfaceResult)) return false;
        SurfaceResult that = (SurfaceResult) other;
        return this.resultCode == that.resultCode && this.surface.equals(that.surface);
    }

    @Override
    public int hashCode() {
        // The hash mixes in the code first, then multiplies by 1000003 and XORs in the surface
        // hash.
        int h = 1000003 ^ resultCode;
        h *= 1000003;
        return h ^ surface.hashCode();
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + resultCode + ", surface=" + surface + "}";
    }
}
