/*
 * Wraps a compiled SQL statement that is only executed and never returns rows: each bind call
 * checks the closed state and then forwards to the compiled delegate. step runs the statement, and
 * every row or column read fails with a "no row" error.
 */
package unnamed;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

public final class StatementWrapper extends SQLiteStatementBase {
    public final ExecutableAction delegate;

    public StatementWrapper(SqlDatabase database, String sql) {
        super(database, sql);
        // The statement is compiled once here, and every later bind and execute goes to that same
        // compiled delegate.
        this.delegate = database.compileStatement(sql);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        // Every bind is refused once the wrapper is closed, before the delegate is touched.
        this.throwIfClosed();
        this.delegate.bindBlob(index, value);
    }


    @Override
    public void bindDouble(int index, double value) {
        this.throwIfClosed();
        this.delegate.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        this.throwIfClosed();
        this.delegate.bindLong(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.throwIfClosed();
        this.delegate.bindNull(index);
    }

    @Override
    public void bindText(int index, String value) {

        this.throwIfClosed();
        this.delegate.bindString(index, value);
    }


    /**
     * Does nothing and does not check the closed state.
     */
    @Override
    public void reset() {
    }

    // Executes without producing rows, so there is never a row to step to
    @Override
    public boolean step() {
        this.throwIfClosed();
        this.delegate.execute();
        return false;
    }

    @Override
    public String getText(int index) {
        this.throwIfClosed();
        // The helper call is expected to throw the SQLite "no row" error; the throw on the next
        // line is reached only if the helper returns.
        TransitUiUtils.throwSQLiteException(21, "no row");
        throw new KotlinNothingValueException();
    }

    /**
     * The delegate is closed first; if that throws, isClosed stays false.
     */
    @Override
    public void close() throws IOException {
        this.delegate.close();
        this.isClosed = true;
    }

    @Override
    public byte[] getBlob(int index) {
        this.throwIfClosed();
        TransitUiUtils.throwSQLiteException(21, "no row");
        throw new KotlinNothingValueException();
    }

    /**
     * A statement that yields no rows also reports no result columns.
     */
    @Override
    public int getColumnCount() {
        this.throwIfClosed();
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        this.throwIfClosed();
        TransitUiUtils.throwSQLiteException(21, "no row");
        throw new KotlinNothingValueException();
    }

    @Override
    public long getLong(int index) {
        this.throwIfClosed();
        TransitUiUtils.throwSQLiteException(21, "no row");
        throw new KotlinNothingValueException();
    }

    @Override
    public boolean isNull(int index) {
        this.throwIfClosed();
        TransitUiUtils.throwSQLiteException(21, "no row");
        throw new KotlinNothingValueException();
    }
}
