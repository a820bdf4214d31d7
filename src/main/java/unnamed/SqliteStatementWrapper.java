package unnamed;

/**
 * The SQLite statement a dispatch target is handed, wrapped as the target receives it.
 */
public final class SqliteStatementWrapper {
    public final SqlStatement statement;

    public SqliteStatementWrapper(SqlStatement statement) {
        this.statement = statement;
    }
}
