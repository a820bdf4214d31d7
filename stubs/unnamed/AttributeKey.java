// Stand-in for io.grpc.Attributes.Key under the name the re-homed gRPC code in `unnamed` gives it: a
// key named by its debug string and compared by identity.
package unnamed;

public final class AttributeKey {
    public final String debugString;
    public final byte kind;

    public AttributeKey(String debugString, byte kind) {
        this.debugString = debugString;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return debugString;
    }
}
