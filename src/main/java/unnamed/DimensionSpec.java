package unnamed;

/** A size in dp, handed to ComposeContentLambda5's default kind, which sizes its coloured box by it. */
public final class DimensionSpec {
    public final float dimension;

    public DimensionSpec(float dimension) {
        this.dimension = dimension;
    }
}
