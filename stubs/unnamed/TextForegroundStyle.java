// Stand-in for Compose text's TextForegroundStyle (androidx.compose.ui.text.style), in the form the
// re-homed span style code uses: a span's text paint as a packed color, or a brush, with an alpha.
package unnamed;

import androidx.compose.ui.graphics.Brush;

public interface TextForegroundStyle {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
