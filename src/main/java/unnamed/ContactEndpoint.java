package unnamed;

/**
 * One side of a contact pair: a body and one of its vertices (fixtures). Equal when both are the
 * same, so it can key the broadphase's endpoint map.
 */
public final class ContactEndpoint {
    public final byte kind;
    public SupportPoint support;
    public VertexPoint vertex;

    public ContactEndpoint(byte kind) {
        this.kind = kind;
    }

    public ContactEndpoint(SupportPoint support, VertexPoint vertex) {
        this((byte) 2);
        this.support = support;
        this.vertex = vertex;
    }

    public SupportPoint getBody() {
        return this.support;
    }

    public VertexPoint getVertex() {
        return this.vertex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactEndpoint)) {
            return false;
        }
        ContactEndpoint endpoint = (ContactEndpoint) other;
        return this.support == endpoint.support && this.vertex == endpoint.vertex;
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(this.support) + System.identityHashCode(this.vertex);
    }
}
