/*
 * Turns a day count since 1970-01-01 into a kotlinx LocalDate via java.time, and exposes the
 * shared serializer for that type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.time.DateTimeException;
import java.util.Objects;

import kotlinx.datetime.LocalDate;

public final class LocalDateFactory {

    public static LocalDate fromEpochDay(long epochDays) {

        kotlinx.datetime.LocalDate localDate = null;

        try {
            java.time.LocalDate javaDate = java.time.LocalDate.ofEpochDay(epochDays);
            localDate = new LocalDate(Objects.requireNonNull(javaDate));
        } catch (DateTimeException e) {
            // Counts outside java.time's supported range throw DateTimeException, which is logged;
            // null is returned, so callers must check. Example: 0 gives 1970-01-01.
            ProtoLog.logError(e);
        }

        return localDate;
    }

    public final KSerializer serializer() {
        return LocalDateSerializer.INSTANCE;
    }
}
