/*
 * Declares a data source whose fetch, refresh and cache-clearing calls suspend, plus a
 * non-suspending status stream.
 */
package unnamed

interface SuspendDataSource {
  suspend fun fetchItems(block: SingleArgFunction): Any?
  suspend fun fetchDetails(block: TwoArgFunction): Any?
  fun getStatus(): StatusStream
  suspend fun refresh(): Any?
  suspend fun clearCache(): Any?
}
