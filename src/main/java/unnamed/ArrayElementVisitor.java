package unnamed;

/**
 * Visits the elements of an array argument of an annotation, then the end.
 */
public interface ArrayElementVisitor {
    void visitValue(Object value);

    void visitEnumElement(AnnotatedText enumClassId, TextValue enumEntryName);

    void visitClassLiteralElement(ClassLiteral classLiteral);

    ArgumentVisitor visitNestedAnnotation(AnnotatedText classId);

    void visitEnd();
}
