/*
 * Builds, once at class load, a table from each AnnotatedCallableKind ordinal to a case number:
 * PROPERTY_GETTER gets 1, PROPERTY_SETTER 2, PROPERTY 3, and every other kind stays 0. A constant
 * missing at runtime raises NoSuchFieldError, which is caught so its slot stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class AnnotatedCallableKindMappings {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind;

   static {
      int[] mapping = new int[AnnotatedCallableKind.values().length];
      try {
         mapping[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[AnnotatedCallableKind.PROPERTY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$kotlin$reflect$jvm$internal$impl$serialization$deserialization$AnnotatedCallableKind = mapping;
   }
}
