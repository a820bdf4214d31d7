// Stand-in for Room's RoomDatabase: only its journal modes, which the re-homed connection manager reads.
package androidx.room;

public abstract class RoomDatabase {
    public enum JournalMode {
        AUTOMATIC,
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }
}
