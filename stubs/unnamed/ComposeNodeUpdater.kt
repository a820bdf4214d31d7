// Stand-in for Compose runtime's Updater (Updater.set and the node-update calls lowered code makes
// after it), under the one name and the several member names the lowered files use. A setter is
// applied to the current node through the composer; nodes are not built (see ComposeRuntime.kt),
// so the setters do nothing, and the calls that close a node's update have nothing to do.
package unnamed

object ComposeNodeUpdater {
    /** Updater.set: applies setter with value to the current node. */
    @JvmStatic
    fun set(composer: Composer, setter: ComposeNodeSetter, value: Any?) {
        (composer as? di4)?.b(value, setter)
    }

    @JvmStatic
    fun setNodeValue(composer: Composer, setter: df4, value: Any?) = set(composer, setter, value)

    @JvmStatic
    fun update(composer: Composer, setter: df4, value: Any?) = set(composer, setter, value)

    @JvmStatic
    fun updateRemembered(composer: Composer, setter: df4, value: Any?) = set(composer, setter, value)

    /** The call that follows the composite key hash of a node: nothing to apply without nodes. */
    @JvmStatic
    fun updateCompositeKeyHash(composer: Composer) {}

    @JvmStatic
    fun applyKeyHash(composer: Composer) {}

    @JvmStatic
    fun updateCompositeKey(composer: Composer) {}

    @JvmStatic
    fun finishKeyHash(composer: Composer) {}

    @JvmStatic
    fun finishKeyUpdate(composer: Composer) {}

    @JvmStatic
    fun commitKeyHash(composer: Composer) {}

    @JvmStatic
    fun reconcile(composer: Composer) {}

    @JvmStatic
    fun reconcileNode(composer: Composer) {}

    @JvmStatic
    fun recordUnit(composer: Composer) {}

    @JvmStatic
    fun applyPending(composer: Composer) {}

    @JvmStatic
    fun commit(composer: Composer) {}

    /**
     * derivedStateOf, as the view models call it with the state their calculation reads: the
     * stand-in's derived state computes its value on each read, so the source needs no tracking.
     */
    @JvmStatic
    fun createDerivedState(source: Any?, calculation: Function0<*>): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.derivedStateOf { calculation.invoke() }
}
