package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

/**
 * Supplies a ResolvedStyle on demand; how it is resolved is up to implementers.
 */
public interface StyleProvider extends KotlinTypeMarker {
    ResolvedStyle resolveStyle();
}
