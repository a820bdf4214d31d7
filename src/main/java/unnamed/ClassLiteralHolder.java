package unnamed;

/**
 * The value of a class literal constant: the literal it was read as.
 */
public final class ClassLiteralHolder {
    public final ClassLiteral classLiteral;

    public ClassLiteralHolder(ClassLiteral classLiteral) {
        this.classLiteral = classLiteral;
    }
}
