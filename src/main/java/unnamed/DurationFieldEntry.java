/*
 * Comparable record of a name, field, index and locale, ordered by its field alone.
 */
package unnamed;

import java.util.Locale;

public final class DurationFieldEntry implements Comparable {
    public String name;
    public sm2 field;
    public int index;
    public Locale locale;

    @Override
    public final int compareTo(Object other) {
        sm2 otherField = ((DurationFieldEntry)other).field;
        int cmp = DateParseBucket.compareFields(field.getRangeDurationField(), otherField.getRangeDurationField());
        if (cmp != 0) {
            return cmp;
        }
        return DateParseBucket.compareFields(field.getDurationField(), otherField.getDurationField());
    }
}
