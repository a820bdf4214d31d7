package unnamed;

/**
 * What PartRenderer.renderPart shows in the footer below a part: its label (a), whether it is shown without a tap
 * (b) and its start padding in dp (c), kept as given.
 */
public final class hr0 {
    public final String a;
    public final boolean b;
    public final float c;

    public hr0(String a, boolean b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
