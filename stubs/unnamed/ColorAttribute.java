// Stand-in for androidx.core's ComplexColorCompat under the name the re-homed vector resource loader gives it: a
// gradient's shader, or else a plain color (ARGB).
package unnamed;

public final class ColorAttribute {
    public final Object shader;
    public final int color;

    public ColorAttribute(Object shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
