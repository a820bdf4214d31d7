package unnamed;

import java.util.Arrays;

/**
 * The colours (ARGB) of the friends hub's cutout shadow gradient, kept as given. Two holders of the same
 * colours are equal, so the remembered shadow drawer is rebuilt only when the colours change.
 */
public final class GradientColors {
    public final int[] colors;

    public GradientColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GradientColors && Arrays.equals(this.colors, ((GradientColors) other).colors);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.colors);
    }
}
