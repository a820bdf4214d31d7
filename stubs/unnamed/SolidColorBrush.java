// Stand-in for androidx.compose.ui.graphics.SolidColor under its recovered name: a brush of one color, packed as Compose packs a color; nothing is drawn.
package unnamed;

public final class SolidColorBrush extends androidx.compose.ui.graphics.Brush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColorBrush && ((SolidColorBrush) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
