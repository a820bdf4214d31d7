package unnamed;

/** A side as large as its parent (a widget view's MATCH_PARENT). */
public final class MatchParent extends Dimension {
    public static final MatchParent INSTANCE = new MatchParent();

    private MatchParent() {
    }
}
