/*
 * Wraps a reflective field as a callable setter that returns Unit. When hasReceiver is true, the
 * declared parameter types are the declaring class followed by the field type. Otherwise only the
 * field type is declared, as for a static field. call checks the arguments before writing the last
 * one into the field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

import kotlin.Unit;

public abstract class FieldSetter extends FieldAccessorBase {
    public final boolean nullable;
    public final boolean hasReceiver;

    public FieldSetter(Field field, boolean nullable, boolean hasReceiver) {
        // The return type is void, and the parameter list gains a leading receiver type only when
        // hasReceiver is set.
        super(field, void.class, hasReceiver ? new Type[]{field.getDeclaringClass(), field.getGenericType()} : new Type[]{field.getGenericType()});
        this.nullable = nullable;
        this.hasReceiver = hasReceiver;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        validate(args);
        ((Field) this.field).set(hasReceiver ? kotlin.collections.ArraysKt.first(args) : null, kotlin.collections.ArraysKt.last(args));
        return Unit.INSTANCE;
    }

    @Override
    public void validate(Object[] args) {
        // The argument count is checked before first() or last() runs, so an empty array fails the
        // count check first.
        checkArgCount(args.length);
        // When the nullable flag is set, a null value is rejected with an
        // IllegalArgumentException.
        if (nullable && kotlin.collections.ArraysKt.last(args) == null) {
            ThrowHelper.throwIllegalArgument("null is not allowed as a value for this property.");
        }
    }
}
