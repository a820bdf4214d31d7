/*
 * Holds an edge feature as a contact query result: the two bounding vertices, the edge vector, the
 * vertex stored as max, and the index passed to ContactQueryResult together with a fixed byte of
 * 1.
 */
package unnamed;

public final class EdgeFeatureData extends ContactQueryResult {
    public final ContactPoint vertex1;
    public final ContactPoint vertex2;
    public final org.dyn4j.geometry.Vector2 edge;
    public final ContactPoint max;
    public EdgeFeatureData(ContactPoint vertex1, ContactPoint vertex2, ContactPoint max, org.dyn4j.geometry.Vector2 edge, int index) {
        super(index, (byte) 1);
        this.vertex1 = vertex1;
        this.vertex2 = vertex2;
        this.edge = edge;
        this.max = max;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text lists each field as Name=value with | between them.
        sb.append("EdgeFeature[");
        sb.append("Vertex1=").append(this.vertex1);
        sb.append("|");
        sb.append("Vertex2=").append(this.vertex2);
        sb.append("|");
        sb.append("Edge=").append(this.edge);
        sb.append("|");
        sb.append("Max=").append(this.max);
        sb.append("|");
        sb.append("Index=");
        // Finishes by handing the index, the closing bracket and the builder to
        // BoolHashing.appendAndBuild and returns what it returns.
        return BoolHashing.appendAndBuild(this.index, "]", sb);
    }
}
