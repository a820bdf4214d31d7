/*
 * Converter contract for turning an object into a chronology, given either a time zone or a
 * fallback chronology, and into the int field values of a partial.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public interface InstantPartialConverter extends TypeConverter {

    ChronologyBase getInstantChronology(Object instant, DateTimeZone fromZone);

    ChronologyBase getChronologyOrNow(Object instant, ChronologyBase fromChrono);

    int[] getInstantFields(PartialBase partialInstant, Object instant, ChronologyBase chrono);

    int[] getPartialFields(PartialBase partialInstant, Object partial, ChronologyBase chrono, DateFormatter resolver);

}
