/*
 * Carries two ints and, when invoked with a PlayerEventListener, reports them to
 * onVideoSizeChanged in stored order.
 */
package unnamed;

public final class PairApplier implements Consumer2 {
    public final int first;
    public final int second;

    public PairApplier(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).onVideoSizeChanged(first, second);
    }
}
