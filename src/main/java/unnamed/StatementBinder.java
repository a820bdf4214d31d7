/*
 * Writes entities through one compiled SQL statement. Subclasses give the query text and bind an
 * entity's values into the statement. handle runs it once; handleMultiple runs it for each
 * non-null element of an iterable or array, calling reset between executions. The result is
 * ActionButton.executeUpdate's value, summed per entity for batches, and 0 for a null input. The
 * statement is closed through ObjectUtils.closeWith on success and on failure.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class StatementBinder {

    /**
     * Called before every execute with the same statement instance, which is reused across
     * entities in batches.
     */
    public abstract void bind(SqlStatement statement, Object entity);

    public abstract String createQuery();

    public final int handle(DatabaseConnection database, Object obj) {

        if (obj == null) {
            // A null entity returns 0 without compiling a statement.
            return 0;
        } else {
            SqlStatement statement = database.compileStatement(createQuery());
            try {
                bind(statement, obj);
                statement.execute();
            } catch (Throwable th) {
                try {
                    // Any failure closes the statement with that throwable as cause in the finally
                    // block; the original throwable is then rethrown.
                    throw th;
                } finally {
                    ObjectUtils.closeWith(statement, th);
                }
            }
            // On success the statement is closed with no cause before the update count is read.
            ObjectUtils.closeWith(statement, null);
            return ActionButton.executeUpdate(database);
        }
    }

    public final int handleMultiple(DatabaseConnection database, Iterable<Object> obj) {

        int changesTotal = 0;

        if (obj == null) {
            return 0;
        } else {
            SqlStatement statement = database.compileStatement(createQuery());
            try {
                for (Object entity : obj) {
                    // Null elements are skipped and add nothing. Example: per-entity values 1, 0
                    // and 2 give a total of 3.
                    if (entity != null) {
                        bind(statement, entity);
                        statement.execute();
                        // reset runs after each execute, so the next bind and execute reuse the
                        // same statement.
                        statement.reset();
                        changesTotal += ActionButton.executeUpdate(database);
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ObjectUtils.closeWith(statement, th);
                }
            }
            ObjectUtils.closeWith(statement, null);
            return changesTotal;
        }
    }

    public final int handleMultiple(DatabaseConnection database, Object[] objArr) {

        int changesTotal = 0;

        if (objArr == null) {
            return 0;
        } else {
            SqlStatement statement = database.compileStatement(createQuery());
            try {
                int i = 0;
                while (i < objArr.length) {
                    int i2 = i + 1;
                    Object obj;
                    try {
                        obj = objArr[i];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Out-of-bounds access is turned into NoSuchElementException, keeping the
                        // original message.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    if (obj != null) {
                        bind(statement, obj);
                        statement.execute();
                        statement.reset();
                        changesTotal += ActionButton.executeUpdate(database);
                    }
                    i = i2;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ObjectUtils.closeWith(statement, th);
                }
            }
            ObjectUtils.closeWith(statement, null);
            return changesTotal;
        }
    }
}
