// Stand-in for glance's TintColorFilterParams (androidx.glance), under the name the re-homed widget code
// gives it: an image is tinted with the colour of its provider.
package unnamed;

public final class ColorTintParams {
    public final ColorSource colorProvider;

    public ColorTintParams(ColorSource colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public String toString() {
        return "TintColorFilterParams(colorProvider=" + colorProvider + ")";
    }
}
