package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A reflection element that has a type, such as a value parameter.
 */
public interface TypedElement {
    KotlinType getType();
}
