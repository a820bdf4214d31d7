package unnamed;

/**
 * A class literal (Foo::class) as an argument.
 */
public final class ClassLiteralConstant extends ConstantNode {
    public ClassLiteralConstant(ClassLiteralHolder literal) {
        super(literal);
    }
}
