// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy's strategies, under the name
// the re-homed Compose code in `unnamed` uses: lifecycleBound is DisposeOnViewTreeLifecycleDestroyed.
package unnamed

import androidx.compose.ui.platform.ViewCompositionStrategy

object CompositionStrategies {
    @JvmField
    val lifecycleBound: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
