// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace under the obfuscated name the lowered code gives it
// (ip1): the stand-in's colours are all sRGB, so there is one colour space.
package unnamed;

public final class ip1 {
    public static final ip1 SRGB = new ip1("sRGB IEC61966-2.1");

    public final String name;

    public ip1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
