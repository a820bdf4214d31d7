// Stand-in for Compose ui's EmptyBuildDrawCacheParams under the name the re-homed draw-cache code in
// `unnamed` uses: density 1, left to right, and an unspecified size.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DensityDefaults {
    public static final DensityProvider DEFAULT = new DensityProvider() {
        private final DensityScope density = new DensityScope() {
            @Override
            public float getDensity() {
                return 1.0f;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };

        @Override
        public DensityScope getDensity() {
            return density;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        /** Size.Unspecified: both halves NaN. */
        @Override
        public long getSize() {
            return 0x7FC000007FC00000L;
        }
    };

    private DensityDefaults() {
    }
}
