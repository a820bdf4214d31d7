package unnamed;

import java.util.List;

/**
 * An array argument: its elements' constants and the array's type.
 */
public final class ArrayConstant extends ConstantNode {
    public final TypeRef type;

    public ArrayConstant(List elements, TypeRef type) {
        super(elements);
        this.type = type;
    }
}
