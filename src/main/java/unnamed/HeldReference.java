package unnamed;

/**
 * The reference a ReferenceHolder delegates to.
 */
public interface HeldReference {
}
