package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;

import java.util.Objects;

/**
 * How a typing indicator's bubble is drawn: its shape, its border and its background colour (packed). Two styles
 * made from the same values are equal, so the bubble's draw block is built again only when one of them changes.
 */
public final class BubbleStyle {
    public final Shape shape;
    public final BorderStroke border;
    public final long backgroundColor;

    public BubbleStyle(Shape shape, BorderStroke border, long backgroundColor) {
        this.shape = shape;
        this.border = border;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BubbleStyle)) {
            return false;
        }
        BubbleStyle style = (BubbleStyle) other;
        return Objects.equals(shape, style.shape) && Objects.equals(border, style.border)
                && backgroundColor == style.backgroundColor;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(shape) * 31 + Objects.hashCode(border)) * 31 + Long.hashCode(backgroundColor);
    }
}
