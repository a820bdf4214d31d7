/*
 * Contract for dispatching events, matching nodes by id and handling actions.
 */
package unnamed;

public interface ContextualPresenter {
    void dispatch(DisposeHandle event);
    ad2 getContext();
    boolean matches(Object node, Object id);
    void onAction(Object action);
}
