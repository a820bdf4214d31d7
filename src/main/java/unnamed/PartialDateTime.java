/*
 * Read-only date/time made of indexed fields, each exposing a type, field and value, plus a
 * chronology and a support check.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public interface PartialDateTime extends Comparable {
    int get(DateTimeFieldType dateTimeFieldType);

    CalendarSystem getChronology();

    BaseDateTimeField getField(int i);

    DateTimeFieldType getFieldType(int i);

    int getValue(int i);

    boolean isSupported(DateTimeFieldType dateTimeFieldType);

    int size();
}
