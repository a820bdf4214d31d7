package unnamed;

public final class NodePath {
    public static final NodePath ROOT = new NodePath("");
    public final QualifiedName segments;
    /**
     * Because this field is transient it is not serialized, and parent() recomputes it when
     * absent.
     */
    public transient NodePath parent;

    public NodePath(QualifiedName segments) {
        this.segments = segments;
    }

    public NodePath(String id) {
        id.getClass();
        // A null id throws NullPointerException here. Note that this is passed to QualifiedName
        // while the object is still under construction.
        this.segments = new QualifiedName(this, id);
    }

    @Override
    public final String toString() {
        return this.segments.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodePath)) return false;
        NodePath id = (NodePath) other;
        return Checks.areEqual(this.segments, id.segments);
    }

    /**
     * Hashes only segments.path while equals compares whole segments, so the two must stay
     * consistent.
     */
    @Override
    public final int hashCode() {
        return this.segments.path.hashCode();
    }

    /**
     * Creates a new {@link NodePath} from {@code name} appended to this path's segments,
     * with {@code this} as its parent.
     */
    public final NodePath child(TextValue name) {
        name.getClass();
        return new NodePath(this.segments.child(name), this);
    }

    /**
     * Returns the parent {@link NodePath}, computing and caching it on first use.
     */
    public final NodePath parent() {
        NodePath parent = this.parent;
        if (parent != null) return parent;
        QualifiedName segments = this.segments;
        // The root has no parent, so this reports and returns null without caching, and every call
        // on the root reports again.
        if (segments.isRoot()) {
            IllegalStateLogger.report("root");
            return null;
        }
        return this.parent = new NodePath(segments.getParent());
    }

    /**
     * Creates a {@link NodePath} whose parent is already known.
     */
    public NodePath(QualifiedName segments, NodePath parent) {
        this.segments = segments;
        this.parent = parent;
    }
}
