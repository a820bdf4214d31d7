package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Defaults: not captured, not marking nullable, annotations and types passed through unchanged,
 * and no replacement.
 */
public abstract class TypeProjectionBase {
   public static final StarProjection STAR_PROJECTION = new StarProjection();

   public boolean isCaptured() {
      return false;
   }

   /**
    * True only for StarProjection instances such as STAR_PROJECTION.
    */
   public boolean isStarProjection() {
      return this instanceof StarProjection;
   }

   public boolean isMarkingNullable() {
      return false;
   }

   public AnnotationSet prepareType(AnnotationSet annotations) {
      return annotations;
   }

   public ResultType approximate(ResultType resultType, Variance variance) {
      return resultType;
   }

   public TypeReplacement getReplacement(ResultType resultType) {
      return null;
   }
}
