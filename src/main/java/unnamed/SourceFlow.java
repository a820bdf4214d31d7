/*
 * Holds the BinaryInvoker it is built with and adds no other behaviour.
 */
package unnamed;

public final class SourceFlow extends kotlinx.coroutines.flow.a {
    public final BinaryInvoker source;

    public SourceFlow(BinaryInvoker source) {
        this.source = source;
    }
}
