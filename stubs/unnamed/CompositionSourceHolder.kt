// Stand-in for androidx.compose.ui.node.Ref<CompositionSource> as the inline ConstraintLayout remembers it: it keeps the value it is given.
package unnamed

import androidx.constraintlayout.compose.CompositionSource

class CompositionSourceHolder {
    @JvmField var value: CompositionSource? = CompositionSource.Unknown
}
