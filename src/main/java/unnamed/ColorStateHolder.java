/*
 * Holds four mutable color values built from three packed long colors; tertiaryColor starts from
 * the same primary value as primaryColor, and each field is set once in the constructor.
 */
package unnamed;

public final class ColorStateHolder {
    public final MutableValue backgroundColor;
    public final MutableValue primaryColor;
    public final MutableValue secondaryColor;
    public final MutableValue tertiaryColor;

    public ColorStateHolder(long background, long primary, long secondary) {
        this.backgroundColor = androidx.compose.runtime.k.g(new ColorValue2(background));
        this.primaryColor = androidx.compose.runtime.k.g(new ColorValue2(primary));
        this.secondaryColor = androidx.compose.runtime.k.g(new ColorValue2(secondary));
        this.tertiaryColor = androidx.compose.runtime.k.g(new ColorValue2(primary));
    }
}
