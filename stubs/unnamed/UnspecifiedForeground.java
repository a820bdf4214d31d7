// Stand-in for Compose text's TextForegroundStyle.Unspecified, under the name the re-homed span style
// code gives it: no color (Color.Unspecified packed), no brush, and no alpha.
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class UnspecifiedForeground implements TextForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long getColor() {
        return 0x10L;
    }

    @Override
    public Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
