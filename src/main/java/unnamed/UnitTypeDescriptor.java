/*
 * Type descriptor with one shared UNIT instance named "Unit" whose action is SwitchInvoker.CASE_0.
 */
package unnamed;

public final class UnitTypeDescriptor extends TypeDescriptor {
    public static final UnitTypeDescriptor UNIT = new UnitTypeDescriptor("Unit", SwitchInvoker.CASE_0);

    public UnitTypeDescriptor(String name, Action1 action) {
        super(name, action);
    }
}
