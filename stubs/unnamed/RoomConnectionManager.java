// Stand-in for Room's RoomConnectionManager: the database's configuration (context and journal mode), its open
// callback, and whether the first connection has been initialized (or is being). The connections here
// (DatabaseConnection) carry no statements, so there is no pragma to run on them.
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class RoomConnectionManager {
    public final Configuration configuration;
    public final Callback callback;
    public boolean initialized;
    public boolean initializing;

    public RoomConnectionManager(Configuration configuration, Callback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /** Sets up the first connection: its settings, then the callback is told the database is open. */
    public void initializeConnection(DatabaseConnection connection) {
        applyConnectionSettings(connection);
        initialized = true;
        callback.onOpen(connection);
    }

    /** Room sets each connection's busy timeout here; a DatabaseConnection has none to set. */
    public static void applyConnectionSettings(DatabaseConnection connection) {
        connection.getClass();
    }

    /** Room's DatabaseConfiguration: the context whose database path a file name resolves in, and the journal mode. */
    public static final class Configuration {
        public final Context context;
        public final RoomDatabase.JournalMode journalMode;

        public Configuration(Context context, RoomDatabase.JournalMode journalMode) {
            this.context = context;
            this.journalMode = journalMode;
        }
    }

    /** Told when a connection to the database is opened. */
    public interface Callback {
        void onOpen(DatabaseConnection connection);
    }
}
