package unnamed;

import android.view.Choreographer;

/**
 * The frame clock of a dispatcher: the choreographer whose frames it follows and the dispatcher it
 * runs on.
 */
public final class FrameClockCallback {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public FrameClockCallback(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
