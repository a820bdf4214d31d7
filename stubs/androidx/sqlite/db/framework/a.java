// Stand-in for androidx.sqlite's framework open helper (FrameworkSQLiteOpenHelper.OpenHelper) under its minified
// name a: an SQLiteOpenHelper for a database name (null for an in-memory one) that reports creation, upgrades,
// downgrades and opening to its callback. dbRef is the holder of the database wrapper, kept as given.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class a extends SQLiteOpenHelper {
    /** SupportSQLiteOpenHelper.Callback: the schema version and what is done as the database is made, moved or opened. */
    public interface Callback {
        int getVersion();

        void onCreate(SQLiteDatabase db);

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion);

        void onOpen(SQLiteDatabase db);
    }

    public final Object dbRef;
    public final Callback callback;
    public final boolean allowDataLossOnRecovery;

    public a(Context context, String name, Object dbRef, Object callback, boolean allowDataLossOnRecovery) {
        // A callback that is not a Callback gives no schema: the database stays at SQLite's first version.
        super(context, name, null, callback instanceof Callback ? ((Callback) callback).getVersion() : 1);
        this.dbRef = dbRef;
        this.callback = callback instanceof Callback ? (Callback) callback : null;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (callback != null) {
            callback.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (callback != null) {
            callback.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (callback != null) {
            callback.onDowngrade(db, oldVersion, newVersion);
        } else {
            super.onDowngrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (callback != null) {
            callback.onOpen(db);
        }
    }
}
