/*
 * Describes one fixed-width integer field of a date-time format. It keeps the source field, its
 * name, an optional default value and an optional formatter. Bits in mask can clear the default or
 * the formatter. The digit count comes from the maximum value.
 */
package unnamed;

public final class PaddedIntFormat extends FormatField {
    public final RequiredField source;
    public final String text;
    public final Integer padding;
    public final kotlinx.datetime.format.b formatter;
    public final int digitCount;

    public PaddedIntFormat(RequiredField field, int minValue, int maxValue, kotlinx.datetime.format.b formatter, int mask) {
        Integer zero = 0;
        String name = field.fieldName;
        // Bit 0x10 set means no default, so null is stored; otherwise the default is 0.
        Integer defaultValue = (mask & 0x10) != 0 ? null : zero;
        // Bit 0x20 set drops the given formatter, so getFormat returns null.
        kotlinx.datetime.format.b format = (mask & 0x20) != 0 ? null : formatter;
        this.source = field;
        this.text = name;
        this.padding = defaultValue;
        this.formatter = format;
        // Digits come from the upper bound: 9 gives 1, 59 gives 2, 999 gives 3.
        if(maxValue < 10) {
            this.digitCount = 1;
            return;
        }
        if(maxValue < 100) {
            this.digitCount = 2;
            return;
        }
        // Values of 1000 or more are rejected with IllegalArgumentException, so at most three
        // digits are ever used.
        if(maxValue >= 1000) {
            ThrowHelper.throwIllegalArgument(TextUtil.surround(maxValue, "Max value ", " is too large"));
            throw null;
        }
        this.digitCount = 3;
    }

    @Override
    public final RequiredField getFieldFormat() {
        return this.source;
    }

    @Override
    public final Object getDefaultValue() {
        // Returns the value held in padding, which is the default chosen from the mask bits.
        return this.padding;
    }

    @Override
    public final String getFieldName() {
        return this.text;
    }

    @Override
    public final kotlinx.datetime.format.b getFormat() {
        return this.formatter;
    }
}
