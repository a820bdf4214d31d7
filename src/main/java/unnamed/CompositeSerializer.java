package unnamed;

/**
 * Adds no members to BaseSerializer.
 */
public interface CompositeSerializer extends BaseSerializer {
}
