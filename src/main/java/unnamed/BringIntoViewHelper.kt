/*
 * bringIntoView casts the receiver to one fixed class and delegates with null, so any other
 * implementer throws.
 */
package unnamed

interface BringIntoViewHelper {
    suspend fun bringIntoView() = (this as androidx.compose.foundation.relocation.a).b(null)
}
