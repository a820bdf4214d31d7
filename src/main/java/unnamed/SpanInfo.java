package unnamed;

/** The span a TextHolder may carry (SwitchTask's kind 2 reads its data's text); nothing sets one, so it is null. */
public final class SpanInfo {
    public final SpanData data;

    public SpanInfo(SpanData data) {
        this.data = data;
    }
}
