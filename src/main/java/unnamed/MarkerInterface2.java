package unnamed;

/**
 * Adds no members. It only extends DescriptorMarker.
 */
public interface MarkerInterface2 extends DescriptorMarker {}
