package unnamed;

/**
 * Adds no members to FlexibleTypeMarker.
 */
public interface CompositeSerializer extends kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker {
}
