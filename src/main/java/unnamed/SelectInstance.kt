/*
 * Records one clause that a select instance registered, with its callbacks, parameter and block;
 * state and index are filled in afterwards. dispose tells a SelectSegment state to cancel the slot
 * at index, disposes a disposable state, and leaves any other state alone.
 */
package unnamed

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class SelectClauseRegistration(
    @JvmField val selectImplementation: kotlinx.coroutines.selects.SelectInstance<*>,
    @JvmField val clauseObject: Any?,
    @JvmField val regFunc: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val processResFunc: Function3<Any?, Any?, Any?, Any?>?,
    @JvmField val param: Any?,
    @JvmField val clauseBlock: Any?,
    @JvmField val onCancellation: Function3<Any?, Any?, Any?, Any?>?
) {
    @JvmField
    var state: Any? = null

    @JvmField
    var index: Int = -1

    fun dispose() {
        val current = state
        if (current is SelectSegment) {
            current.onCancellation(index, selectImplementation.context)
            return
        }
        (current as? DisposableResource)?.dispose()
    }
}
