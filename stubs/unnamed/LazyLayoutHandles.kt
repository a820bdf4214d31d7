// Stand-in for foundation's lazy layout internals under the names the re-homed lambdas in `unnamed`
// use: an item's handle and its pinnable handle, which an item's DisposableEffect releases
// (DisposeCallback), the holder that gives an item's content, and an item filter.
package unnamed

/** An item of a lazy layout that stays composed while it is held. */
open class LayoutItemHandle {
    @JvmField
    var held: Boolean = true

    fun release() {
        held = false
    }
}

/** LazyLayoutPinnableItem: pinned while its pin count is above zero. */
open class LayoutPinHandle {
    @JvmField
    var pinCount: Int = 0

    fun pin() {
        pinCount++
    }

    fun release() {
        if (pinCount > 0) pinCount--
    }
}

/**
 * An effect's onDispose, chosen by [tag]: 8 stops a ViewStateObserver, 9 releases a
 * LayoutItemHandle, 11 a LayoutPinHandle, 15 closes a back callback's registration (a
 * CallbackRegistration, LambdaDispatcher4 kind 25), taking it out of its dispatcher. 14 (LambdaDispatcher4 kind 24) keeps a registration
 * whose class and undo no site shows, so it does nothing.
 */
class DisposeCallback(@JvmField val handle: Any?, @JvmField val tag: Byte) : EffectDisposer {
    override fun dispose() {
        when (tag.toInt()) {
            8 -> (handle as ViewStateObserver).dispose()
            9 -> (handle as LayoutItemHandle).release()
            14 -> {}
            15 -> (handle as AutoCloseable).close()
            else -> (handle as LayoutPinHandle).release()
        }
    }
}

/** Gives the content of the item at an index, read against the layout's state. */
open class LazyContentHolder(@JvmField val state: Any?, @JvmField val content: (Int, Any?) -> Any?) {
    fun resolveContent(index: Int, state: Any?): Any? = content(index, state)
}

/** Says whether an item is taken. */
fun interface ItemFilter {
    fun accepts(item: Any?): Boolean
}
