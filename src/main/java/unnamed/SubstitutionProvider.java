package unnamed;

import java.util.List;

/**
 * Builds the substitution that replaces a type constructor's parameters by the given arguments.
 */
public interface SubstitutionProvider {
    kotlin.reflect.jvm.internal.impl.types.TypeSubstitution specialize(kotlin.reflect.jvm.internal.impl.types.TypeConstructor constructor, List arguments);
}
