package unnamed;

/** The data of a SpanInfo: its text. */
public final class SpanData {
    public final String text;

    public SpanData(String text) {
        this.text = text;
    }
}
