package unnamed;

/**
 * Opens connections to a database file by name (":memory:" for an in-memory database).
 */
public interface DatabaseDriver {
    DatabaseConnection openDatabase(String fileName);
}
