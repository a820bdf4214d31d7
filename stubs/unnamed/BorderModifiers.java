// Stand-in for Compose foundation's Modifier.border(width, color, shape) under the name the lowered callers in
// `unnamed` give it: the element keeps the width in dp, the color packed as a Compose color and the shape; nothing is
// drawn.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier3 border(Modifier3 modifier, float width, long color, Shape shape) {
        return modifier.then(new Border(width, color, shape));
    }

    /** The border a modifier draws. */
    public static final class Border implements Modifier3.Element {
        public final float width;
        public final long color;
        public final Shape shape;

        public Border(float width, long color, Shape shape) {
            this.width = width;
            this.color = color;
            this.shape = shape;
        }
    }
}
