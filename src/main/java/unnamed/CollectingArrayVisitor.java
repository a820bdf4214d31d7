package unnamed;

import java.util.ArrayList;

/**
 * The array visitors of the old-format Kotlin class header (TaggedDelegate.visitArray): kind 0
 * collects the "data" (or "filePartClassNames") strings, kind 1 the "strings"; at the end they go to
 * the header reader the owner holds, as HeaderArrayVisitor does for the d1 and d2 arrays.
 */
public final class CollectingArrayVisitor implements ArrayElementVisitor {
    public final TaggedDelegate owner;
    public final byte kind;
    private final ArrayList<String> values = new ArrayList<>();

    public CollectingArrayVisitor(TaggedDelegate owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void visitValue(Object value) {
        // Only strings are collected; any other value is dropped.
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    // Enum and class literal elements carry nothing the header keeps (as in HeaderArrayVisitor).
    @Override
    public void visitEnumElement(AnnotatedText enumClassId, TextValue enumEntryName) {
    }

    @Override
    public void visitClassLiteralElement(ClassLiteral classLiteral) {
    }

    @Override
    public ArgumentVisitor visitNestedAnnotation(AnnotatedText classId) {
        return null;
    }

    @Override
    public void visitEnd() {
        ClassHeaderReader reader = (ClassHeaderReader) owner.delegate;
        String[] array = values.toArray(new String[0]);
        if (kind == 0) {
            reader.data = array;
        } else {
            reader.strings = array;
        }
    }
}
