/*
 * Accessors for a source element, an entries map, a qualified name and a Kotlin type.
 */
package unnamed;

import java.util.Map;

public interface TypeDescriptor2 {
   kotlin.reflect.jvm.internal.impl.descriptors.SourceElement getValue();

   Map getEntries();

   kotlin.reflect.jvm.internal.impl.name.FqName getSource();

   kotlin.reflect.jvm.internal.impl.types.KotlinType getType();
}
