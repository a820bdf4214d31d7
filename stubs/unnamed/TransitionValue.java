// Stand-in for Compose animation's TransitionState (androidx.compose.animation.core), under the name
// the re-homed code gives it: the state a transition is in and the one it goes to. Nothing is timed
// here, so a transition is always at rest in its current state.
package unnamed;

public class TransitionValue {
    private Object currentState;
    private Object targetState;

    public TransitionValue(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }

    public Object getCurrentState() {
        return currentState;
    }

    public Object getTargetState() {
        return targetState;
    }

    public void setTargetState(Object targetState) {
        this.targetState = targetState;
        this.currentState = targetState;
    }
}
