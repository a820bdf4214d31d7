package unnamed;

/**
 * Glance's FontWeight.Bold as the widget code has it (the one weight it uses: ComposeUtils.n gives any weight the bold
 * text appearance), a stateless marker like CenterAlignment, glance's TextAlign.Center: every instance is equal to
 * every other and all share hash 700, the weight's value.
 */
public final class ParagraphSpec {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ParagraphSpec;
    }

    @Override
    public final int hashCode() {
        return 700;
    }

    @Override
    public final String toString() {
        return "Bold";
    }
}
