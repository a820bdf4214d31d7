/*
 * Action whose result is always the value fixed at construction; the stored code byte does not
 * change the result.
 */
package unnamed;

public final class ConstantLambda implements Action1 {
    public final byte code;
    public final Object value;

    public ConstantLambda(Object value, byte code) {
        this.code = code;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        byte i = this.code;
        Object o = this.value;
        ((Integer) input).getClass();
        // The input must be a non-null Integer, or the cast check throws before this return.
        return o;
    }
}
