package unnamed;

/**
 * Visits the arguments of an annotation read from a class file: plain values, enum entries,
 * class literals, nested annotations and arrays, then the end.
 */
public interface ArgumentVisitor {
    void visitArgument(TextValue name, Object value);

    void visitEnum(TextValue name, AnnotatedText enumClassId, TextValue enumEntryName);

    void visitClassLiteral(TextValue name, ClassLiteral classLiteral);

    ArgumentVisitor visitAnnotationArgument(AnnotatedText classId, TextValue name);

    ArrayElementVisitor visitArray(TextValue name);

    void visitEnd();
}
