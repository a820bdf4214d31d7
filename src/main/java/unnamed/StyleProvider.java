package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Supplies a ResolvedStyle on demand; how it is resolved is up to implementers.
 */
public interface StyleProvider extends KotlinType {
    ResolvedStyle resolveStyle();
}
