// Stand-in for the Amplitude SDK's DatabaseHelper (its key-value store of ids and counters), which the recovered
// start-up code names unnamed.DatabaseHelper. Values are kept in memory per table; nothing is written to disk.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class DatabaseHelper {
    private final HashMap<String, Object> values = new HashMap<>();
    /** Writes the client's ids back when the store is reset (the recovered SessionStoreWriter). */
    public Object resetListener;

    /** The value under key in table ("store" for strings, "long_store" for numbers), or null. */
    public synchronized Object getValue(String table, String key) {
        return values.get(table + "/" + key);
    }

    public synchronized void insertOrReplaceKeyValue(SQLiteDatabase db, String table, String key, Object value) {
        values.put(table + "/" + key, value);
    }
}
