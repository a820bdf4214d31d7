/*
 * Shared ConstantState instances holding the int 4, the null marker, Boolean.TRUE and the double
 * 1.0.
 */
package unnamed;

public abstract class DefaultStates {

    public static final ConstantState INT_FOUR = new ConstantState(4);
    public static final ConstantState NULL_VALUE = new ConstantState(NullMarker.INSTANCE);
    public static final ConstantState TRUE_STATE = new ConstantState(Boolean.TRUE);
    public static final ConstantState ONE_DOUBLE = new ConstantState(1.0);
}
