package unnamed

/** The state a hosted screen's content is composed under; it keeps nothing of its own. */
class HostState

object HostViews {
    /** Composes content, hosted under state. */
    @JvmStatic
    fun StateHost(state: HostState, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    /** Composes content, hosted for owner's lifecycle. */
    @JvmStatic
    fun LifecycleHost(owner: androidx.lifecycle.LifecycleOwner, content: ComposableFunction, composer: Composer, changed: Int) {
        content.invoke(composer)
    }
}
