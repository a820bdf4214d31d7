// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace under a readable name
// (minified as ip1): the stand-in's colours are all sRGB, so there is one colour space.
package unnamed;

public final class ComposeColorSpace {
    public static final ComposeColorSpace SRGB = new ComposeColorSpace("sRGB IEC61966-2.1");

    public final String name;

    public ComposeColorSpace(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
