// Stand-in for Google datatransport runtime's SQLiteEventStore, under the name and the member names the
// lowered event store code in `unnamed` gives it: it keeps the events database, its clock, its limits
// and the package name supplier, runs work on the database in a transaction and counts dropped events.
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;

public final class SqliteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final SQLiteDatabase db;
    public final TimeSource clock;
    public final EventStoreConfig config;
    public final java.util.function.Supplier<String> supplier;

    public SqliteEventStore(SQLiteDatabase db, TimeSource clock, EventStoreConfig config, java.util.function.Supplier<String> supplier) {
        this.db = db;
        this.clock = clock;
        this.config = config;
        this.supplier = supplier;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** The contexts that still have stored events, each read back from its transport_contexts row. */
    public java.util.List<TransportContext> loadActiveContexts() {
        return (java.util.List<TransportContext>) runInTransaction(input -> {
            Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras "
                    + "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                ArrayList<TransportContext> contexts = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String extras = cursor.getString(3);
                    contexts.add(new TransportContext(cursor.getString(1), extras == null ? null : Base64.decode(extras, 0),
                            PriorityMapper.fromValue(cursor.getInt(2))));
                }
                return contexts;
            } finally {
                cursor.close();
            }
        });
    }

    /** The row id of the context with this backend, priority and extras, or null when none is stored. */
    public static Long findContextId(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(transportContext.backendName);
        args.add(String.valueOf(PriorityMapper.toInt(transportContext.priority)));
        if (transportContext.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped events of this log source and reason. */
    public void recordDrop(long count, LogEventDropped.Reason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        String reasonNumber = Integer.toString(reason.getNumber());
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, reasonNumber});
            boolean known;
            try {
                known = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (known) {
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reasonNumber});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                database.insert("log_event_dropped", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The ids as an SQL list in parentheses, e.g. (4,7). */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        java.util.Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(iterator.next());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        list.append(')');
        return list.toString();
    }

    /** Up to limit events stored for the context, read as MultiTaskHandler's kind 22 reads them, without their metadata. */
    public ArrayList loadEvents(SQLiteDatabase database, TransportContext transportContext, int limit) {
        ArrayList events = new ArrayList();
        Long contextId = findContextId(database, transportContext);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                        "payload", "code", "inline", "num_attempts", "pseudonymous_id", "experiment_ids_clear_blob", "experiment_ids_encrypted_blob"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            new MultiTaskHandler(this, events, transportContext, (byte) 22).apply(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }
}
