/*
 * Base for a date-time field in the Joda-Time style. Arithmetic on millisecond instants (add,
 * difference) is delegated to getDurationField, while the range, rounding and text hooks are
 * either abstract or given fixed defaults. The defaults describe a single-valued field whose
 * value, minimum and maximum are all 1 and whose duration field is Joda's unsupported eras field.
 * A subclass must therefore override getDurationField for add and difference to work. Overloads
 * accept either an instant or a PartialDateTime with its values array.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.field.UnsupportedDurationField;

public abstract class BaseDateTimeField {
    public BaseDateTimeField() {}

    public BaseDateTimeField(int i) {}

    /**
     * Both add overloads and both difference methods pass straight to the field returned by
     * getDurationField, so they behave however that duration field does.
     */
    public long add(long j, int i) {
        return getDurationField().add(j, i);
    }

    public long add(long j, long j2) {
        return getDurationField().add(j, j2);
    }

    public abstract int[] add(PartialDateTime partial, int fieldIndex, int[] values, int valueToAdd);

    public abstract long addWrapField(long j, int i);

    public abstract int[] addWrapField(PartialDateTime partial, int fieldIndex, int[] values, int valueToAdd);

    public abstract int[] addWrapPartial(PartialDateTime partial, int fieldIndex, int[] values, int valueToAdd);

    /**
     * The default value for any instant is 1, matching the default minimum and maximum.
     */
    public int get(long j) {
        return 1;
    }

    public abstract String getAsShortText(int i, Locale locale);

    public abstract String getAsShortText(long j);

    public abstract String getAsShortText(long j, Locale locale);

    public abstract String getAsShortText(PartialDateTime partial, int fieldIndex, Locale locale);

    public abstract String getAsShortText(PartialDateTime partial, Locale locale);

    public String getAsText(int i, Locale locale) {
        return Integer.toString(i);
    }

    public abstract String getAsText(long j);

    public abstract String getAsText(long j, Locale locale);

    public abstract String getAsText(PartialDateTime partial, int fieldIndex, Locale locale);

    public abstract String getAsText(PartialDateTime partial, Locale locale);

    public int getDifference(long j, long j2) {
        return getDurationField().getDifference(j, j2);
    }

    public long getDifferenceAsLong(long j, long j2) {
        return getDurationField().getDifferenceAsLong(j, j2);
    }

    public DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    public int getLeapAmount(long j) {
        return 0;
    }

    public DurationField getLeapDurationField() {
        return null;
    }

    public abstract int getMaximumShortTextLength(Locale locale);

    /**
     * The width is the digit count of the maximum value: a maximum of 59 gives 2 and 999 gives 3.
     * Values of 1000 or more, and negatives, fall back to the decimal string length, so -5 gives 2
     * because the minus sign is counted.
     */
    public int getMaximumTextLength(Locale locale) {
        int maximumValue = getMaximumValue();
        if (maximumValue >= 0) {
            if (maximumValue < 10) {
                return 1;
            }
            if (maximumValue < 100) {
                return 2;
            }
            if (maximumValue < 1000) {
                return 3;
            }
        }
        return Integer.toString(maximumValue).length();
    }

    public int getMaximumValue() {
        return 1;
    }

    /**
     * The instant and partial overloads ignore their argument and return the fixed range unless a
     * subclass overrides them.
     */
    public int getMaximumValue(long j) {
        return getMaximumValue();
    }

    public int getMaximumValue(PartialDateTime partial) {
        return getMaximumValue();
    }

    public abstract int getMaximumValue(PartialDateTime partial, int[] values);

    /**
     * The value argument is ignored; only the instant affects the result.
     */
    public int getMaximumValueFor(long j, int value) {
        return getMaximumValue(j);
    }

    public int getMinimumValue() {
        return 1;
    }

    public int getMinimumValue(long j) {
        return getMinimumValue();
    }

    public int getMinimumValue(PartialDateTime partial) {
        return getMinimumValue();
    }

    public abstract int getMinimumValue(PartialDateTime partial, int[] values);

    public abstract String getName();

    public DurationField getRangeDurationField() {
        return null;
    }

    public abstract DateTimeFieldType getType();

    public boolean isLeap(long j) {
        return false;
    }

    public boolean isLenient() {
        return false;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * The remainder is the instant minus its floor as given by roundFloor, so overriding
     * roundFloor changes this result too.
     */
    public long remainder(long j) {
        return j - roundFloor(j);
    }

    public abstract long roundCeiling(long j);

    public long roundFloor(long j) {
        return Long.MIN_VALUE;
    }

    public abstract long roundHalfCeiling(long j);

    public abstract long roundHalfEven(long j);

    public abstract long roundHalfFloor(long j);

    public long set(long j, int value) {
        // Bounds are checked against 1..1, so only the value 1 is in range, and the instant is
        // returned unchanged.
        FieldChecks.verifyValueBounds(this, value, 1, 1);
        return j;
    }

    public abstract long set(long j, String str);

    public abstract long set(long j, String str, Locale locale);

    public abstract int[] set(PartialDateTime partial, int fieldIndex, int[] values, int newValue);

    public abstract int[] set(PartialDateTime partial, int fieldIndex, int[] values, String text, Locale locale);

    /**
     * Delegates to set, so by default extended values get the same 1..1 bounds check.
     */
    public long setExtended(long j, int i) {
        return set(j, i);
    }
}
