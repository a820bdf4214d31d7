/*
 * Declares one accessor that returns an object's Kotlin reflection Annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface Annotated {
    Annotations getAnnotations();
}
