package unnamed;

/** The engagement timer's task: the timer it reports for, on the measurement host it belongs to. */
public final class SegmentCallback extends TimerHandler {
    public final byte kind;
    public final EngagementTimer timer;

    public SegmentCallback(EngagementTimer timer, Object host, byte kind) {
        super(host);
        this.kind = kind;
        this.timer = timer;
    }
}
