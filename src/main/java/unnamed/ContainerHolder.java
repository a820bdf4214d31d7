/*
 * Immutable holder for one ContainerDelegate, set once at construction.
 */
package unnamed;

public final class ContainerHolder {
    public final ContainerDelegate delegate;

    public ContainerHolder(ContainerDelegate containerDelegate) {
        this.delegate = containerDelegate;
    }
}
