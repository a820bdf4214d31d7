package unnamed;

import java.util.List;

/**
 * Loads the annotations of classes read from class files: a collector for each annotation (which
 * adds it to the given results when done) and whether an annotation class is the container of a
 * repeatable annotation. constantFactory makes the constants of argument values.
 */
public abstract class BinaryAnnotationLoader {
    public Object constantFactory;

    public abstract ArgumentCollector loadAnnotation(AnnotatedText annotationId, SourceElementRef source, List results);

    public abstract ArgumentCollector loadArgumentVisitor(AnnotatedText annotationId, SourceElementRef source, List results);

    public abstract boolean isRepeatableContainer(AnnotatedText annotationId);
}
