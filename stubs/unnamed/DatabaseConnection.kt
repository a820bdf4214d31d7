// Stand-in for androidx.sqlite's SQLiteConnection under the name the re-homed code in `unnamed`
// gives it: the in-memory DAOs here use no connection, so it has no members.
package unnamed

interface DatabaseConnection
