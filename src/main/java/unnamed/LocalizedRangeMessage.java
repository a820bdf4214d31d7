/*
 * Builds a validation message for a range value. A null value gives the empty-input message with
 * the upper-cased date pattern. A value outside bounds gives the range message with both bounds
 * formatted for the locale. A value inside bounds gives an empty string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class LocalizedRangeMessage {
    public final RangeBounds bounds;
    public final LimitsSpec limits;
    public final DateInputFormat unit;
    public final String emptyFormat;
    public final String rangeFormat;

    public LocalizedRangeMessage(RangeBounds rangeBounds, LimitsSpec limitsSpec, DateInputFormat dateFieldFormat, FormatContext formatContext, String emptyFormat, String rangeFormat, String extraText) {
        this.bounds = rangeBounds;
        this.limits = limitsSpec;
        this.unit = dateFieldFormat;
        this.emptyFormat = emptyFormat;
        this.rangeFormat = rangeFormat;
    }

    public final String format(RangeValue rangeValue, Locale locale) {
        if (rangeValue != null) {
            RangeBounds rangeBounds = this.bounds;
            if (!rangeBounds.contains(rangeValue.value)) {
                // rangeFormat receives two arguments, the first and last bound, each formatted for
                // the given locale by LocalizedNumbers.format.
                return String.format(this.rangeFormat, Arrays.copyOf(new Object[]{LocalizedNumbers.format(rangeBounds.first, locale, 7), LocalizedNumbers.format(rangeBounds.last, locale, 7)}, 2));
            }
            // limits must be non-null here, or getClass throws NullPointerException; a value in
            // range then returns "".
            this.limits.getClass();
            return "";
        }
        String unitLabel = this.unit.patternWithDelimiters;
        String format = this.emptyFormat;
        Object[] formatArgs = new Object[1];
        // Upper-cased with Locale.ROOT, so the result does not depend on the device locale, e.g.
        // dd/mm/yyyy becomes DD/MM/YYYY as the single emptyFormat argument.
        String upperCase = unitLabel.toUpperCase(Locale.ROOT);
        formatArgs[0] = upperCase;
        Object[] copyOf = Arrays.copyOf(formatArgs, 1);
        return String.format(format, Arrays.copyOf(copyOf, copyOf.length));
    }
}
