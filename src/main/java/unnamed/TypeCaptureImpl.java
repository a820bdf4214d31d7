package unnamed;

public final class TypeCaptureImpl extends AnnotationLoader {
   /**
    * options is ignored; only this constructor null-checks annotations.
    */
   public TypeCaptureImpl(Annotations annotations, CaptureOptions options) {
      annotations.getClass();
      super(annotations);
   }

   public TypeCaptureImpl(Annotations annotations) {
      super(annotations);
   }
}
