package unnamed;

/**
 * Id of a clipped contact point: the reference edge, the incident edge, the incident vertex and
 * whether the two shapes were swapped. Equal ids name the same point in consecutive steps.
 */
public final class ContactFeatureId implements ContactTypes {
    public final int referenceEdge;
    public final int incidentEdge;
    public final int incidentVertex;
    public final boolean flipped;

    public ContactFeatureId(int referenceEdge, int incidentEdge, int incidentVertex, boolean flipped) {
        this.referenceEdge = referenceEdge;
        this.incidentEdge = incidentEdge;
        this.incidentVertex = incidentVertex;
        this.flipped = flipped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactFeatureId)) {
            return false;
        }
        ContactFeatureId id = (ContactFeatureId) other;
        return this.referenceEdge == id.referenceEdge && this.incidentEdge == id.incidentEdge
                && this.incidentVertex == id.incidentVertex && this.flipped == id.flipped;
    }

    @Override
    public int hashCode() {
        return ((this.referenceEdge * 31 + this.incidentEdge) * 31 + this.incidentVertex) * 31 + (this.flipped ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IndexedManifoldPointId[ReferenceEdge=" + this.referenceEdge + "|IncidentEdge=" + this.incidentEdge
                + "|IncidentVertex=" + this.incidentVertex + "|IsFlipped=" + this.flipped + "]";
    }
}
