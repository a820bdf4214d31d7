// Stand-in for Compose ui's BuildDrawCacheParams under the name the re-homed draw-cache code in
// `unnamed` uses: what a draw cache is built from, the density, layout direction and size (a size
// packed as two floats, width in the high 32 bits).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityProvider {
    DensityScope getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
