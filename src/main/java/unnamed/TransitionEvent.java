package unnamed;

/** What a scene transition tells its listeners of (androidx.transition 1.5's TransitionNotification). */
public enum TransitionEvent {
    ON_END,
    ON_CANCEL;

    /** Calls the listener's method for this event. */
    public void notifyListener(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse) {
        if (this == ON_END) {
            listener.onTransitionEnd(transition, isReverse);
        } else {
            listener.onTransitionCancel(transition);
        }
    }
}
