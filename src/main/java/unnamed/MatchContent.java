package unnamed;

/** A side that takes the room left by its siblings: a 0 px size the layout's weight fills. */
public final class MatchContent extends Dimension {
    public static final MatchContent INSTANCE = new MatchContent();

    private MatchContent() {
    }
}
