package unnamed;

/** Holds the database connection once it is opened. */
public final class DatabaseHolder {
    public DatabaseConnection database;
}
