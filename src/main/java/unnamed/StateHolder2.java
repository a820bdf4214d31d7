/*
 * Holds one DispatchingFunction, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder2 {
    public final DispatchingFunction dispatcher = new DispatchingFunction();
}
