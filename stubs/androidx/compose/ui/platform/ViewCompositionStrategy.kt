// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy: a plain marker, since the
// stand-in's composition lives as long as its view.
package androidx.compose.ui.platform

interface ViewCompositionStrategy {
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy

    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }
}
