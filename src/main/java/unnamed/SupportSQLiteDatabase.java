/*
 * Declares the operations of a database handle. These cover starting, marking successful and
 * ending transactions (exclusive or not), and running raw SQL and compiled statements. Queries
 * return a Cursor, with or without a CancellationSignal, and updates take rows from ContentValues.
 * Other members read or set the version, page and size limits, locking and write-ahead logging
 * state. Extending Closeable lets callers release the handle with try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();

    long getPageSize();

    boolean inTransaction();

    void setTransactionSuccessful();

    void beginTransactionNonExclusive();

    void execSQL(Object[] bindArgs);

    Cursor query(ItemCallback query, CancellationSignal signal);

    long getMaximumSize();

    boolean isDbLockedByCurrentThread();

    void endTransaction();

    boolean yieldIfContendedSafely();

    boolean isReadOnly();

    String getPath();

    int getVersion();

    boolean isOpen();

    boolean isDatabaseLocked();

    void disableWriteAheadLogging();

    Cursor query(ItemCallback query);

    List getAttachedDbs();

    void setMaximumSize(long size);

    void execSQL(String sql);

    void setVersion(int version);

    boolean isWriteAheadLoggingEnabled();

    ExecutableAction compileStatement(String sql);

    int update(ContentValues values, Object[] args);
}
