/*
 * Base for type projections whose defaults change nothing: not captured, not nullable-marking,
 * annotations and approximated types returned as given, and no replacement. isStarProjection is
 * true only for StarProjection instances, such as the shared STAR_PROJECTION.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase {
   public static final StarProjection STAR_PROJECTION = new StarProjection();

   public boolean isCaptured() {
      return false;
   }

   public boolean isStarProjection() {
      return this instanceof StarProjection;
   }

   public boolean isMarkingNullable() {
      return false;
   }

   public kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations prepareType(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
      return annotations;
   }

   public kotlin.reflect.jvm.internal.impl.types.KotlinType approximate(kotlin.reflect.jvm.internal.impl.types.KotlinType resultType, Variance variance) {
      return resultType;
   }

   public kotlin.reflect.jvm.internal.impl.types.TypeProjection getReplacement(kotlin.reflect.jvm.internal.impl.types.KotlinType resultType) {
      // Subclasses may override this to supply a replacement; the base always returns null.
      return null;
   }
}
