package unnamed;

/**
 * A nested annotation as an argument; the value is the annotation read.
 */
public final class AnnotationConstant extends ConstantNode {
    public AnnotationConstant(TypeDescriptor2 annotation) {
        super(annotation);
    }
}
