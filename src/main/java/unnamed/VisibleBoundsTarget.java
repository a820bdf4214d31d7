package unnamed;

/** Something told where a view is visible on screen. */
public interface VisibleBoundsTarget {
}
