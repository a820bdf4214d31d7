// Stand-in for androidx.sqlite's SQLiteConnection under the name the re-homed code in `unnamed`
// gives it: statements are prepared from it, with values bound as parameters.
package unnamed

interface DatabaseConnection {
    fun prepare(sql: String): SqlStatement
}
