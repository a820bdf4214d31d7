/*
 * An outline whose shape is given by an arbitrary path.
 */
package unnamed;

/** Stand-in for Compose's Outline.Generic. */
public final class PathOutline extends ShapeOutline {
    public final PathWrapper path;

    public PathOutline(PathWrapper path) {
        this.path = path;
    }
}
