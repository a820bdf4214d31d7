/*
 * Builds an AnnotationLoader from annotations. The two-argument form also rejects null annotations
 * with NullPointerException.
 */
package unnamed;

public final class TypeCaptureImpl extends AnnotationLoader {
   public TypeCaptureImpl(Annotations annotations, CaptureOptions options) {
      super(java.util.Objects.requireNonNull(annotations));
   }

   public TypeCaptureImpl(Annotations annotations) {
      super(annotations);
   }
}
