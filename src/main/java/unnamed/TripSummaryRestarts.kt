package unnamed

import androidx.compose.runtime.updateChangedFlags
import sydeto.java.src.TripDetailsSummaryCard

/**
 * Restart block of SideSheetHelper.tripSummaryStatistics: composes the statistics row again with
 * the same card and dark mode. The variant only tells which return set it (0 early, 1 at the end).
 */
class StatisticsRowRestart(
    @JvmField val card: TripDetailsSummaryCard,
    @JvmField val darkMode: Boolean,
    @JvmField val changed: Int,
    @JvmField val variant: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SideSheetHelper.tripSummaryStatistics(card, darkMode, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart block of SideSheetHelper.tripSummaryHeader. */
class RestartLambdaGroup(
    @JvmField val card: TripDetailsSummaryCard,
    @JvmField val onAccessibility: Function1<Any?, Any?>,
    @JvmField val darkMode: Boolean,
    @JvmField val density: ScreenDensity,
    @JvmField val modifier: UiModifier,
    @JvmField val changed: Int,
    @JvmField val variant: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SideSheetHelper.tripSummaryHeader(
            card, onAccessibility, darkMode, density, modifier, composer, updateChangedFlags(changed or 1)
        )
    }
}

/** Restart block of SideSheetHelper.tripSummaryCard. */
class SummaryCardRestart(
    @JvmField val card: TripDetailsSummaryCard,
    @JvmField val onAccessibility: Function1<Any?, Any?>,
    @JvmField val darkMode: Boolean,
    @JvmField val color: Long,
    @JvmField val modifier: UiModifier,
    @JvmField val elevation: Float,
    @JvmField val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SideSheetHelper.tripSummaryCard(
            card, onAccessibility, darkMode, color, modifier, elevation, composer, updateChangedFlags(changed or 1)
        )
    }
}
