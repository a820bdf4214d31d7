package unnamed;

/**
 * One side of a size: a fixed value (FixedDimension) or a kind that leaves the side to the
 * content.
 */
public abstract class Dimension {
}
