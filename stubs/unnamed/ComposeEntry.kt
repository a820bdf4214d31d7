// Stand-in for androidx.compose.runtime.ProvidedValue under the name lowered Java in `unnamed` gives
// it: a composition local, the value provided for it, whether that value is an explicit null, its
// mutation policy, its state (none in the stand-in) and whether an inner provider may override it.
package unnamed

import androidx.compose.runtime.CompositionLocal

class ComposeEntry(
    @JvmField val compositionLocal: CompositionLocal<*>,
    @JvmField val value: Any?,
    @JvmField val isExplicitNull: Boolean,
    @JvmField val mutationPolicy: Any?,
    @JvmField val state: Any?,
    @JvmField val canOverride: Boolean,
)
