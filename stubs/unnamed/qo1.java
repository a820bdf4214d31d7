// Stand-in for androidx.compose.ui.graphics.Color in its boxed form, under the obfuscated name the lowered code gives it
// (qo1): a holds the packed value as the stand-in's Color packs it (ARGB in the upper 32 bits). j is Color.Transparent,
// f Color.Unspecified; c(color, alpha) is copy(alpha), a(color) boxes a packed value, f(color) gives its colour space.
package unnamed;

public final class qo1 {
    public static final long j = 0L;
    public static final long f = 0x10L;

    public final long a;

    public qo1(long value) {
        this.a = value;
    }

    public static qo1 a(long color) {
        return new qo1(color);
    }

    public static long c(long color, float alpha) {
        long argb = (color >>> 32) & 0xffffffL;
        long alphaBits = (long) (alpha * 255f + 0.5f) & 0xffL;
        return ((alphaBits << 24) | argb) << 32;
    }

    public static ComposeColorSpace f(long color) {
        return ComposeColorSpace.SRGB;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qo1 && ((qo1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
