package unnamed;

import java.util.List;

/**
 * A type's constructor as the type checker reads it: the type parameters it declares.
 */
public interface ErrorTypeName {
    List getParameters();
}
