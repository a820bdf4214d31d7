/*
 * Closeable database handle exposing its connection, its name and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getConnection();

    String getDatabaseName();
}
