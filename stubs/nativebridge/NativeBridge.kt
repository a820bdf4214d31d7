// Stands in for the release call of transitBgtfs, the app's native C++ core (not in the tree): a model
// built with a native reference hands it back here once. The stand-in keeps no native objects, so
// there is nothing to free.
package nativebridge

object NativeBridge {
    @JvmStatic
    fun releaseRef(ref: Long) {
    }
}
