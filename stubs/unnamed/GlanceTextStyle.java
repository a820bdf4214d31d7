// Stand-in for androidx.glance.text's TextStyle under the name the re-homed glance code in
// `unnamed` gives it: the text's colour provider, size (a packed TextUnit), weight and alignment;
// null leaves a value unset.
package unnamed;

public final class GlanceTextStyle {
    public final ContextLongProvider color;
    public final TextSizeValue fontSize;
    public final Object fontWeight;
    public final Object textAlign;

    public GlanceTextStyle(ContextLongProvider color, TextSizeValue fontSize, Object fontWeight, Object textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }
}
