package unnamed;

/** How a layer pulses: the scale it shrinks to at its smallest (halved) and the phase of its sine. */
public final class PulseSpec {
    public final float scale;
    public final float phase;

    public PulseSpec(float scale, float phase) {
        this.scale = scale;
        this.phase = phase;
    }
}
