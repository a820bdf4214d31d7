package unnamed;

/**
 * Plays a transition by play time instead of running it (androidx.transition 1.5's
 * Transition.SeekController, bundled): where it stands, and what puts the scene back at the start.
 */
public final class SeekController {
    public final TransitionGroup transition;
    /** The last play time sought; -1 before the first. */
    public long currentPlayTime = -1L;
    public DeferredTask resetToStartState;
    public boolean ready;

    public SeekController(TransitionGroup transition) {
        this.transition = transition;
    }
}
