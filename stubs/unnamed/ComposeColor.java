// Stand-in for androidx.compose.ui.graphics.Color in its boxed form, under a readable name
// (minified as qo1): a holds the packed value as the stand-in's Color packs it (ARGB in the upper 32 bits). j is Color.Transparent,
// f Color.Unspecified; c(color, alpha) is copy(alpha), a(color) boxes a packed value, f(color) gives its colour space.
package unnamed;

public final class ComposeColor {
    public static final long j = 0L;
    public static final long f = 0x10L;

    public final long a;

    public ComposeColor(long value) {
        this.a = value;
    }

    public static ComposeColor a(long color) {
        return new ComposeColor(color);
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
        return other instanceof ComposeColor && ((ComposeColor) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
