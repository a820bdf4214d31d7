// Stand-in for androidx.sqlite's SQLiteStatement under the name the re-homed code in `unnamed` gives it.
package unnamed

interface SqlStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)

    fun bindDouble(index: Int, value: Double)

    fun bindLong(index: Int, value: Long)

    fun bindNull(index: Int)

    fun bindText(index: Int, value: String)

    fun getBlob(index: Int): ByteArray

    fun getColumnCount(): Int

    fun getColumnName(index: Int): String

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    fun isNull(index: Int): Boolean

    /** Runs the statement up to its next row; false once no row is left. */
    fun step(): Boolean

    /** Puts the statement back to its start, keeping the values bound. */
    fun reset()
}
