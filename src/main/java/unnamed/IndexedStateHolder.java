/*
 * Holds a state value that k.g creates from an InputSourceType built with the given int.
 */
package unnamed;

public final class IndexedStateHolder implements StateHolder {
    public final MutableValue state;

    public IndexedStateHolder(int i) {
        this.state = androidx.compose.runtime.k.g(new InputSourceType(i));
    }
}
