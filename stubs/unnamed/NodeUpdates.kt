// Stand-in for Compose runtime's Updater under the other names lowered Java in `unnamed` calls it by
// (NodeUpdates, Updater, CompositeKeyHashes, HashUpdater; ComposeNodeSetter in ComposeRuntime.kt): the same members as the
// TransitComposables facade, and the compound key hash update, which remembers the hash and applies it
// to the node when inserting or when it changed.
package unnamed

object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = unnamed.set(composer, setter, value)

    @JvmStatic
    fun updateRemembered(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = unnamed.set(composer, setter, value)

    @JvmStatic
    fun updateNode(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = unnamed.set(composer, setter, value)

    /** The compound key hash: set on the node when inserting or when the remembered hash differs. */
    @JvmStatic
    fun setHash(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) {
        val impl = composer as di4
        if (impl.S || impl.Q() != hash) {
            impl.n0(hash)
            (applier as di4).b(hash, setter)
        }
    }

    @JvmStatic
    fun setCompositeHash(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        setHash(hash, composer, setter, applier)

    @JvmStatic
    fun setKeyHashAndSync(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        setHash(hash, composer, setter, applier)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        setHash(hash, composer, setter, applier)

    @JvmStatic
    fun recordUnit(composer: Composer) {}

    @JvmStatic
    fun finishHashUpdate(composer: Composer) {}
}

object Updater {
    @JvmStatic
    fun set(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = unnamed.set(composer, setter, value)

    @JvmStatic
    fun applyHash(composer: Composer) {}

    @JvmStatic
    fun updateKeyHash(composer: Composer) {}
}

object CompositeKeyHashes {
    @JvmStatic
    fun apply(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        NodeUpdates.setHash(hash, composer, setter, applier)

    @JvmStatic
    fun update(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        NodeUpdates.setHash(hash, composer, setter, applier)
}

object HashUpdater {
    @JvmStatic
    fun applyHash(hash: Int, composer: Composer, setter: (Any?, Any?) -> Any?, applier: Composer) =
        NodeUpdates.setHash(hash, composer, setter, applier)
}
