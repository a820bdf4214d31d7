package unnamed;

import java.util.List;

/**
 * Builds the substitution that replaces a type constructor's parameters by the given arguments.
 */
public interface SubstitutionProvider {
    TypeProjectionBase specialize(ErrorTypeName constructor, List arguments);
}
