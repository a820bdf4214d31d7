package unnamed;

/**
 * Visits the annotations of a class or member read from a class file; each gets an argument
 * visitor, or null when it is not wanted.
 */
public interface AnnotationReader {
    ArgumentVisitor visitAnnotation(AnnotatedText classId, SourceElementRef source);

    void visitEnd();
}
