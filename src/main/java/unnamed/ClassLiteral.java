package unnamed;

/**
 * A class literal in an annotation argument: the class, and how many array levels wrap it
 * (String[][]::class has 2).
 */
public final class ClassLiteral {
    public final AnnotatedText classId;
    public final int arrayNestedness;

    public ClassLiteral(AnnotatedText classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }
}
