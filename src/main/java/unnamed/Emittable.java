package unnamed;

/**
 * A node of a widget's composition tree (glance's Emittable), whose modifier is its snapshot.
 */
public interface Emittable extends SnapshotHolder {
}
