package unnamed;

/** Factories of Compose values as the re-homed code builds them. */
public final class ComposeFactories {
    private ComposeFactories() {
    }

    /** A density with the given pixels per dp and a font scale of 1. */
    public static DensityScope density(final float density) {
        return new DensityScope() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return 1.0f;
            }
        };
    }
}
