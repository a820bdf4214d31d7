// Stand-in for glance's ColorProvider (androidx.glance.unit), under the name the re-homed widget code gives
// it: a fixed colour as an ARGB int.
package unnamed;

public final class ColorSource {
    public final int color;

    public ColorSource(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "FixedColorProvider(color=" + color + ")";
    }
}
