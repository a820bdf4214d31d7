package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import sydeto.java.src.NearbyPaywallCell
import sydeto.java.src.TextButton

// The parts NearbyPaywallComposables (the nearby list's paywall cell) calls that no file holds.

/** A tap on the paywall cell (kind 7): its tap action goes to onAction. */
class NearbyCellActions(private val cell: NearbyPaywallCell, private val onAction: ComposableFunction, private val kind: Byte) : Action {
    override fun invoke(): Any? = onAction.invoke(cell.tapAction)
}

/**
 * The sponsored-icons layout's measure policy (kind 1): the icons and the column of logo, slogan,
 * subtitle and button side by side, each measured with the layout's constraints; as tall as the
 * tallest. Inferred from its one site.
 */
class IconsMeasurePolicy(private val cell: NearbyPaywallCell, private val density: DensityScope, private val kind: Byte) : MeasurePolicy {
    override fun measure(measureScope: MeasureScope, list: List<*>, constraints: Long): MeasureResult {
        val children = list.map { (it as SampleSource).sampleAt(constraints) }
        val width = maxOf(children.sumOf { it.measuredWidth }, Constraints.minWidth(constraints))
        val height = maxOf(children.maxOfOrNull { it.measuredHeight } ?: 0, Constraints.minHeight(constraints))
        return MeasureScope.layoutDefault(measureScope, width, height, Action1<Any?> { scope ->
            var x = 0
            for (child in children) {
                EventData.placeAt(scope as EventData, child, x, 0)
                x += child.measuredWidth
            }
        })
    }
}

/** The app-theme icons of the sponsored-icons layout: the back icon, then the front one over it, by name. */
object AppThemeIconRenderer {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(
        frontIconName: String, backIconName: String?, modifier: Modifier3?, raysColor: Colors, isDarkTheme: Boolean,
        raysAlpha: Function0<*>?, scale: Float, rotation: Float, composer: Any?, changed: Int, defaults: Int,
    ) {
        Box(modifier ?: Modifier) {
            backIconName?.let { AppThemeIcon(it) }
            AppThemeIcon(frontIconName)
        }
    }
}

// Restart blocks: each composes its function again with the inputs of its last call.

class PaywallCellUpdate(
    private val cell: NearbyPaywallCell, private val onAction: ComposableFunction, private val modifier: Modifier3,
    private val bottomPadding: Float, private val changed: Int, private val kind: Byte,
) : df4 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NearbyPaywallComposables.PaywallCell(
        cell, onAction, modifier, bottomPadding, composer as Composer, ChangedFlags.update(this.changed or 1))
}

class RegularLayoutUpdate(
    private val colors: Colors, private val image: ImageViewModel?, private val slogan: SmartString?, private val subtitle: String?,
    private val button: TextButton?, private val isDarkTheme: Boolean, private val onAction: ComposableFunction,
    private val foregroundColor: Long, private val raysAction: Action?, private val secondRaysAction: Action?,
    private val changed: Int, private val defaults: Int,
) : df4 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NearbyPaywallComposables.RegularLayout(
        colors, image, slogan, subtitle, button, isDarkTheme, onAction, foregroundColor, raysAction, secondRaysAction,
        composer as Composer, ChangedFlags.update(this.changed or 1), defaults)
}

class SponsoredIconsUpdate(
    private val cell: NearbyPaywallCell, private val isDarkTheme: Boolean, private val onAction: ComposableFunction,
    private val foregroundColor: Long, private val changed: Int, private val kind: Byte,
) : df4 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NearbyPaywallComposables.SponsoredIconsLayout(
        cell, isDarkTheme, onAction, foregroundColor, composer as Composer, ChangedFlags.update(this.changed or 1))
}
