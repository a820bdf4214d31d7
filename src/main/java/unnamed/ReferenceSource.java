package unnamed;

/**
 * Where a ReferenceHolder's reference comes from; the holder only checks that it is given.
 */
public interface ReferenceSource {
}
