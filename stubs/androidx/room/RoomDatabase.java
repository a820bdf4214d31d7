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
}
