package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * A caller over a reflective Field: the field, the type its call returns and the types of the
 * arguments it takes. As it is, a call reads the field, from the first argument unless the field
 * is static; FieldSetter makes it write the field instead.
 */
public abstract class FieldAccessorBase {
    public final Object field;
    public final Type returnType;
    public final Type[] parameterTypes;
    public final boolean isStatic;

    public FieldAccessorBase(Field field, Type returnType, Type[] parameterTypes) {
        this.field = field;
        this.returnType = returnType;
        this.parameterTypes = parameterTypes;
        this.isStatic = java.lang.reflect.Modifier.isStatic(field.getModifiers());
    }

    /**
     * A getter: it returns the field's type and takes the declaring class's instance unless the
     * field is static.
     */
    public FieldAccessorBase(Field field, boolean isStatic) {
        this(field, field.getGenericType(), isStatic ? new Type[0] : new Type[]{field.getDeclaringClass()});
    }

    public Object call(Object[] args) throws IllegalAccessException {
        validate(args);
        return ((Field) this.field).get(this.isStatic ? null : args[0]);
    }

    public void validate(Object[] args) {
        checkArgCount(args.length);
    }

    public final void checkArgCount(int count) {
        if (count != this.parameterTypes.length) {
            throw new IllegalArgumentException("Callable expects " + this.parameterTypes.length + " arguments, but " + count + " were provided.");
        }
    }
}
