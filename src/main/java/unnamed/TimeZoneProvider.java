/*
 * Supplies Joda-Time zones: the available zone IDs and a lookup by ID.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface TimeZoneProvider {
    Set getAvailableIds();

    DateTimeZone getTimeZone(String id);
}
