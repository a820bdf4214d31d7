// Stand-in for Room's RoomDatabase: its journal modes, which the re-homed connection manager reads, and the open
// helper a generated database creates from its configuration.
package androidx.room;

public abstract class RoomDatabase {
    public enum JournalMode {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    /** The generated database's open helper for the given configuration (Room's DatabaseConfiguration). */
    public abstract Object createOpenHelper(unnamed.RoomConnectionManager.Configuration config);

    /** Whether the database works through a SupportSQLiteOpenHelper (Room's compatibility mode). */
    public boolean compatibilityMode;

    /** Whether its connection is open. */
    public boolean open;

    public boolean inCompatibilityMode$room_runtime_release() {
        return compatibilityMode;
    }

    public boolean isOpenInternal() {
        return open;
    }
}
