package unnamed;

import java.util.List;

/**
 * An array argument: its elements' constants and the array's type.
 */
public final class ArrayConstant extends ConstantNode {
    public final kotlin.reflect.jvm.internal.impl.types.KotlinType type;

    public ArrayConstant(List elements, kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        super(elements);
        this.type = type;
    }
}
