// Stand-in for Jetpack DataStore's final state (Final): the store was closed, with the cause it was
// closed for; once in it, the store writes nothing more.
package unnamed;

public final class TerminalState {
    public final Throwable finalException;

    public TerminalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
