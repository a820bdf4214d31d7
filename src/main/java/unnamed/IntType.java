/*
 * Type descriptor named Int whose default comes from TypeDefaults.intDefault, shared through INT.
 */
package unnamed;

public final class IntType extends TypeDescriptor {
    public static final IntType INT = new IntType("Int", TypeDefaults.intDefault);

    public IntType(String name, Action1 applyDefault) {
        super(name, applyDefault);
    }
}
