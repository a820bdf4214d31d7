package unnamed;

/**
 * What PartRenderer.renderPart shows in the footer below a part: its label (a), whether it is shown without a tap
 * (b) and its start padding in dp (c), kept as given.
 */
public final class PartAttributionFooter {
    public final String a;
    public final boolean b;
    public final float c;

    public PartAttributionFooter(String a, boolean b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
