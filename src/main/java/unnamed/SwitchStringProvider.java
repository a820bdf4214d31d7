/*
 * A ControlDescriptor whose type name is always "switch".
 */
package unnamed;

public final class SwitchStringProvider extends ControlDescriptor {

    @Override
    public final String typeName() {
        return "switch";
    }
}
