package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds a query's arguments straight into an SQLite program, by kind (0 the query of the cursor
 * factory in FunctionAdapter). Indexes are 1-based, as in SQLiteProgram.
 */
public final class ProgramWrapper implements ArgumentBinder {
    public final SQLiteProgram program;
    public final byte kind;

    public ProgramWrapper(SQLiteProgram program, byte kind) {
        this.program = program;
        this.kind = kind;
    }

    @Override
    public void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }
}
