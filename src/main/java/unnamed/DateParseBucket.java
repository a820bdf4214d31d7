/*
 * Gathers parsed date fields as saved entries and turns them into an instant. computeMillis sorts
 * the entries from largest to smallest unit, sets them one by one onto 0 in a UTC chronology, and
 * then converts from local time using the fixed offset if one is set, or else the zone.
 * restoreState rewinds to a DateParseState snapshot. The entry array may then be shared with that
 * snapshot, so every write path copies it first while savedFieldsShared is true.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.IllegalInstantException;
import org.joda.time.chrono.ISOChronology;

public final class DateParseBucket {
    public final Locale locale;
    public DateTimeZone zone;
    public Integer offset;
    public final Chronology chrono;
    public DurationFieldEntry[] savedFields;
    public int savedFieldCount;
    public boolean savedFieldsShared;
    public DateParseState savedState;

    public DateParseBucket(Chronology chronology, Locale locale) {
        // reading the field makes sure JodaTimeSupport is initialized
        AtomicReference sharedState = JodaTimeSupport.sharedState;
        // A null chronology falls back to ISO. Its zone is kept separately, and the chronology is
        // switched to UTC so fields are set without zone shifts until the final conversion.
        if (chronology == null) {
            chronology = ISOChronology.getInstance();
        }
        DateTimeZone zone = chronology.getZone();
        this.chrono = chronology.withUTC();
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.zone = zone;
        // Starts with room for 8 entries and grows in newSavedField.
        this.savedFields = new DurationFieldEntry[8];
    }

    /**
     * Null or unsupported fields rank below supported ones, and two of them compare as 0. For
     * supported fields the comparison is negated, so larger units sort first. For example, months
     * against days gives a negative result, which puts months ahead of days.
     */
    public static int compareFields(DurationField durationField1, DurationField durationField2) {
        if (durationField1 != null && durationField1.isSupported()) {
            if (durationField2 != null && durationField2.isSupported()) {
                return -durationField1.compareTo(durationField2);
            }

            return 1;
        }

        if (durationField2 != null && durationField2.isSupported()) {
            return -1;
        }

        return 0;
    }

    public final long computeMillis(String text) {
        DurationFieldEntry[] savedFields = this.savedFields;
        int count = this.savedFieldCount;
        // The array is still shared with a restored snapshot, so it is cloned before the sort
        // reorders it.
        if (this.savedFieldsShared) {
            savedFields = (DurationFieldEntry[]) savedFields.clone();
            this.savedFields = savedFields;
            this.savedFieldsShared = false;
        }

        if (count > 10) {
            // Larger arrays are sorted with Arrays.sort, which uses the entries' natural ordering.
            Arrays.sort(savedFields, 0, count);
        } else {
            // insertion sort for small arrays
            for (int i = 0; i < count; ++i) {
                for (int j = i; j > 0; --j) {
                    int previousIndex = j - 1;
                    DurationFieldEntry previous = savedFields[previousIndex];
                    DurationFieldEntry current = savedFields[j];
                    DateTimeField currentField = current.field;
                    // Entries are ordered by range duration field, with ties broken by duration
                    // field. An entry moves left only while its predecessor ranks strictly after
                    // it, so equal entries keep their order.
                    int order = compareFields(previous.field.getRangeDurationField(), currentField.getRangeDurationField());
                    if (order == 0) {
                        order = compareFields(previous.field.getDurationField(), currentField.getDurationField());
                    }

                    if (order <= 0) {
                        break;
                    }

                    DurationFieldEntry swap = savedFields[j];
                    savedFields[j] = savedFields[previousIndex];
                    savedFields[previousIndex] = swap;
                }
            }
        }

        if (count > 0) {
            DurationFieldType months = DurationFieldType.months();
            Chronology chrono = this.chrono;
            DurationField monthsField = months.getField(chrono);
            DurationField daysField = DurationFieldType.days().getField(chrono);
            DurationField firstField = savedFields[0].field.getDurationField();
            // With only month and day saved, the first field's unit is months, which satisfies
            // both checks, so year 2000 is appended. On the recursive call, year sorts first and
            // its unit (years) fails the first check, so the recursion stops after one level.
            if (compareFields(firstField, monthsField) >= 0 && compareFields(firstField, daysField) <= 0) {
                // the largest field lies between months and days: add year 2000 and compute again
                DateTimeFieldType year = DateTimeFieldType.year();
                DurationFieldEntry entry = this.newSavedField();
                entry.field = year.getField(chrono);
                entry.index = 2000;
                entry.name = null;
                entry.locale = null;
                return this.computeMillis(text);
            }
        }

        long millis = 0L;
        int i = 0;
        try {
            for (; i < count; ++i) {
                DurationFieldEntry entry = savedFields[i];
                String name = entry.name;
                DateTimeField field = entry.field;
                // An entry is set by number through setExtended when it has no text, or by its
                // text in its locale otherwise. Each result is floored to the field's unit, so
                // smaller units start from zero before they are set.
                long updated = name == null ? field.setExtended(millis, entry.index) : field.set(millis, name, entry.locale);
                millis = entry.field.roundFloor(updated);
            }

            // This second pass sets each non-lenient field again on the accumulated value, in
            // sorted order, so a value moved by a later field is put back. Only the last entry's
            // result is floored.
            for (int j = 0; j < count; ++j) {
                if (!savedFields[j].field.isLenient()) {
                    DurationFieldEntry entry = savedFields[j];
                    boolean last = j == count - 1;
                    String name = entry.name;
                    DateTimeField field = entry.field;
                    if (name == null) {
                        millis = field.setExtended(millis, entry.index);
                    } else {
                        millis = field.set(millis, name, entry.locale);
                    }

                    if (last) {
                        millis = entry.field.roundFloor(millis);
                    }
                }
            }
        } catch (IllegalFieldValueException e) {
            // The parsed text is put in front of the field error's message and the same exception
            // is rethrown.
            e.prependMessage("Cannot parse \"" + text + "\"");
            throw e;
        }

        Integer offset = this.offset;
        // An explicit offset takes precedence over the zone. For example, local 12:00 with an
        // offset of 3600000 ms gives 11:00 UTC.
        if (offset != null) {
            return millis - offset.intValue();
        }

        DateTimeZone zone = this.zone;
        if (zone != null) {
            int offsetFromLocal = zone.getOffsetFromLocal(millis);
            long result = millis - offsetFromLocal;
            // If the zone's offset at the computed instant differs from the one used, the local
            // time does not exist in that zone, so parsing fails with IllegalInstantException.
            if (offsetFromLocal != this.zone.getOffset(result)) {
                String reason = "Illegal instant due to time zone offset transition (" + this.zone + ")";
                String message = "Cannot parse \"" + text + "\": " + reason;
                throw new IllegalInstantException(message);
            }

            return result;
        }

        // With neither an offset nor a zone, the local value is returned as UTC.
        return millis;
    }

    public final DurationFieldEntry newSavedField() {
        DurationFieldEntry[] savedFields = this.savedFields;
        int count = this.savedFieldCount;
        // A full array doubles in size, for example 8 entries become 16. A shared array is copied
        // at its current length so the snapshot's array is left alone.
        if (count == savedFields.length || this.savedFieldsShared) {
            DurationFieldEntry[] copy = new DurationFieldEntry[count == savedFields.length ? count * 2 : savedFields.length];
            System.arraycopy(savedFields, 0, copy, 0, count);
            this.savedFields = copy;
            this.savedFieldsShared = false;
            savedFields = copy;
        }

        // Any stored snapshot is dropped because the saved fields are changing.
        this.savedState = null;
        DurationFieldEntry entry = savedFields[count];
        // Entry objects already in the slot are reused, so callers must set field, index, name and
        // locale, as computeMillis does for the year entry.
        if (entry == null) {
            entry = new DurationFieldEntry();
            savedFields[count] = entry;
        }

        this.savedFieldCount = count + 1;
        return entry;
    }

    public final void restoreState(Object object) {
        // Anything other than a DateParseState made by this same bucket is ignored.
        if (object instanceof DateParseState) {
            DateParseState state = (DateParseState) object;
            if (this == state.bucket) {
                this.zone = state.zone;
                this.offset = state.offset;
                this.savedFields = state.savedFields;
                int count = state.savedFieldCount;
                // When the snapshot holds fewer entries than now, the array is marked shared so
                // the next write copies it instead of overwriting the snapshot's slots.
                if (count < this.savedFieldCount) {
                    this.savedFieldsShared = true;
                }

                this.savedFieldCount = count;
                this.savedState = state;
            }
        }
    }
}
