/*
 * Builds timebar animation state: each TimebarLegSingle becomes a TimebarLegAnimation holding a
 * leg-width BiStateHolder plus per-section width and color holders, each given a start value and
 * then a target. calculateDiff runs DiffUtil on the IO dispatcher without move detection.
 */
@file:JvmName("TimebarAnimKt")

package com.calvalio.droid.trip_details.ui.timebar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.DiffUtil
import sydeto.java.src.TimebarLegSingle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BiStateHolder
import unnamed.TimebarLegAnimation

internal suspend fun calculateDiff(diffCb: DiffUtil.Callback): DiffUtil.DiffResult {
    return withContext(Dispatchers.IO) {
        DiffUtil.calculateDiff(diffCb, false)
    }
}

internal fun applySectionColors(
    single: TimebarLegSingle,
    inDark: Boolean,
    colorStates: Array<BiStateHolder>
) {
    // colorStates needs at least one entry per section, otherwise the indexing throws.
    single.sections.forEachIndexed { i, section ->
        colorStates[i].setTarget(Color(section.color.asColorInt(inDark)))
    }
}

internal fun createSectionColors(
    single: TimebarLegSingle,
    inDark: Boolean,
): Array<BiStateHolder> {
    val colorStates = Array(single.sections.size) {
        BiStateHolder(Color(single.sections[it].color.asColorInt(inDark)))
    }

    // The targets set here equal the start colors built above.
    applySectionColors(single, inDark, colorStates)
    return colorStates
}

internal fun createSectionWidths(
    single: TimebarLegSingle,
    inDark: Boolean,
    density: Density,
): Array<BiStateHolder> {
    // Start each section at zero width when requested, then target its real width
    val widthStates =
        Array(single.sections.size) { BiStateHolder(if (inDark) Dp(0f) else with(density) { single.sections[it].width.toDp() }) }
    // Targets are always the real width, so when inDark is false the start already equals the
    // target.
    single.sections.forEachIndexed { i, section ->
        widthStates[i].setTarget(with(density) { section.width.toDp() })
    }
    return widthStates
}

internal fun buildTimebarLegs(
    timebarLegs: List<*>,
    inDark: Boolean,
    density: Density,
): ArrayList<TimebarLegAnimation> {
    // Entries of any other type are dropped, so the result can be shorter than timebarLegs.
    val legs = timebarLegs.filterIsInstance<TimebarLegSingle>()
    // Section widths are built with false, so they start at full width; inDark here only picks the
    // section colors.
    return ArrayList(legs.map { leg ->
        TimebarLegAnimation(
            BiStateHolder(with(density) { leg.width.toDp() }),
            createSectionWidths(leg, false, density),
            createSectionColors(leg, inDark),
            false,
            leg
        )
    })
}
