// Stand-in for Compose ui's RadialGradient brush under the name lowered Java in `unnamed` gives it: a plain value.
package unnamed;

import java.util.List;

/**
 * A radial gradient brush (Brush.radialGradient): its colours from the centre outwards, its centre
 * packed as two floats (x in the high 32 bits, y in the low) and its radius (infinite: half the
 * shorter side of what it fills). Nothing is drawn here, so it is a plain value.
 */
public final class BorderShape extends androidx.compose.ui.graphics.Brush {
    public final List colors;
    public final long center;
    public final float radius;

    public BorderShape(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
