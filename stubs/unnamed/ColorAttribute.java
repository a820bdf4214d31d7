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

    /** A color state list counts by its default color. */
    public ColorAttribute(android.graphics.Shader shader, android.content.res.ColorStateList colorStateList, int color) {
        this(shader, colorStateList != null ? colorStateList.getDefaultColor() : color);
    }

    /** Reads a color or gradient resource through androidx.core's ComplexColorCompat; null when it can't be read. */
    public static ColorAttribute inflate(android.content.res.Resources resources, int id, android.content.res.Resources.Theme theme) {
        androidx.core.content.res.ComplexColorCompat complex = androidx.core.content.res.ComplexColorCompat.inflate(resources, id, theme);
        return complex == null ? null : new ColorAttribute(complex.getShader(), complex.getColor());
    }
}
