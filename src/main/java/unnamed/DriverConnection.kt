/*
 * Forwards getSpec to driver.a and execute to driver.d, serving as both DriverSource and
 * SqlExecutor.
 */
package unnamed

class DriverConnection(
    val driver: androidx.room.driver.a
) : DriverSource, SqlExecutor {
    override fun getSpec(): DriverConfiguration = driver.a
    override suspend fun execute(sql: String, block: (Any?) -> Any?): Any? = driver.d(sql, block)
}
