// Stand-in for Compose runtime's Updater.set of a node's composite key hash, as lowered code calls it
// under one name: the hash is remembered in the node group, and a new or changed hash goes to the
// node setter (nodes are not built, so the setter does nothing; see ComposeRuntime.kt).
package unnamed

object NodeUpdateHelper {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: df4, applier: di4) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            applier.b(hash, setter)
        }
    }
}
