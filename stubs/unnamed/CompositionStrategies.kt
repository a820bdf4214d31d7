// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy's strategies, under the name
// the re-homed Compose code in `unnamed` uses: lifecycleBound is DisposeOnViewTreeLifecycleDestroyed.
package unnamed

import androidx.compose.ui.platform.ViewCompositionStrategy

object CompositionStrategies {
    @JvmField
    val lifecycleBound: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

    /** The strategy ComposeDialogFragment's sheet takes; which one it is, no site shows (the stand-in's composition lives as long as the view either way). */
    @JvmField
    val forDialog: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
