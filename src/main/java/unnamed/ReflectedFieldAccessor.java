/*
 * Passes a reflected field and its static flag to FieldAccessorBase and adds nothing else.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Reflected field accessor implementation.
 */
public final class ReflectedFieldAccessor extends FieldAccessorBase implements MemberAccessor {
    public ReflectedFieldAccessor(Field field, boolean isStatic) {
        super(field, isStatic);
    }
}
