/*
 * Converts a SignedComponents model value into a triple of nullable Integers, flipping every
 * component's sign when its negated flag is set. The default model value comes from
 * ConverterDefaults.
 */
package unnamed;

/**
 * Converts components to integers, flipping their sign when the negated flag is set.
 */
public final class NegatedOffsetConverter extends ValueConverter {
    public final ConverterSource source;

    public NegatedOffsetConverter(ConverterSource source) {
        this.source = source;
    }

    @Override
    public final ConverterSource source() {
        return this.source;
    }

    @Override
    public final ModelValue defaultValue() {
        return ConverterDefaults.DEFAULT;
    }

    @Override
    public final Object convert(ModelValue obj) {
        // A value of another type throws ClassCastException, and getClass() throws on null.
        SignedComponents anim = (SignedComponents) obj;
        anim.getClass();
        int sign;
        // The sign is -1 only when the bm5.m check of negated against Boolean.TRUE passes, so a
        // null flag keeps it positive.
        if (bm5.m(anim.negated, Boolean.TRUE)) {
            sign = -1;
        } else {
            sign = 1;
        }
        Number first = anim.first;
        // Each component is truncated with intValue before the sign is applied, and null stays
        // null; for example, 2.7 with negated set gives -2.
        Integer firstValue = first != null ? Integer.valueOf(first.intValue() * sign) : null;
        Number second = anim.second;
        Integer secondValue = second != null ? Integer.valueOf(second.intValue() * sign) : null;
        Number third = anim.third;
        return TripleValues.of(firstValue, secondValue, third != null ? Integer.valueOf(third.intValue() * sign) : null);
    }
}
