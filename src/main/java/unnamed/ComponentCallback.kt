/*
 * Serves as the restart block of two composables, chosen by the kind byte fixed at construction;
 * invoke casts the stored subject to the matching type and calls that composable with the captured
 * modifier, callback and pill size.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.RoyaleBanner
import sydeto.java.src.VehicleDetailsSheetIndicator

/** Restarts RoyaleBannerView, or (kind 15) VehicleDetailsIndicator. */
class ComponentCallback private constructor(
    private val subject: Any, private val onAction: ComposableFunction, private val modifier: Modifier3,
    private val pillSize: Boolean, private val changed: Int, private val kind: Byte,
) : ComposeFunction2 {
    /**
     * Always stores kind 0, so invoke composes RoyaleBannerView.
     */
    constructor(banner: RoyaleBanner, onAction: ComposableFunction, modifier: Modifier3, pillSize: Boolean, changed: Int) :
        this(banner, onAction, modifier, pillSize, changed, 0)

    constructor(indicator: VehicleDetailsSheetIndicator, pillSize: Boolean, onAction: ComposableFunction, modifier: Modifier3, changed: Int, kind: Byte) :
        this(indicator, onAction, modifier, pillSize, changed, kind)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = updateChangedFlags(changed or 1)
        // Only kind 15 picks the indicator; every other kind falls through to the banner.
        if (kind.toInt() == 15) {
            VehicleDetailsIndicator(subject as VehicleDetailsSheetIndicator, pillSize, onAction, modifier, c, f)
        } else {
            RoyaleBannerView(subject as RoyaleBanner, onAction, modifier, pillSize, c, f)
        }
        return Unit
    }
}
