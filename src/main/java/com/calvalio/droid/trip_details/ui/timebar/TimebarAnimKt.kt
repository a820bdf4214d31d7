package com.calvalio.droid.trip_details.ui.timebar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.DiffUtil
import sydeto.java.src.TimebarLegSingle
import kotlinx.coroutines.withContext
import unnamed.TimebarRow
import unnamed.h53
import unnamed.m75
import unnamed.pg7
import unnamed.widthToDp

internal suspend fun calculateDiff(diffCb: DiffUtil.Callback): DiffUtil.DiffResult {
    // Passing false skips move detection, so reordered rows diff as removals plus insertions.
    return withContext(h53.b) {
        DiffUtil.calculateDiff(diffCb, false)
    }
}

internal fun applySectionColors(
    single: TimebarLegSingle,
    inDark: Boolean,
    colorStates: Array<pg7<Color>>
) {
    // colorStates needs at least one entry per section, otherwise indexing throws.
    single.sections.forEachIndexed { i, section ->
        colorStates[i].g(section.color.asColor(inDark))
    }
}

internal fun createSectionColors(
    single: TimebarLegSingle,
    inDark: Boolean,
): Array<pg7<Color>> {
    val colorStates = Array(single.sections.size) {
        pg7(single.sections[it].color.asColor(inDark))
    }

    applySectionColors(single, inDark, colorStates)
    return colorStates
}

internal fun createSectionWidths(
    single: TimebarLegSingle,
    inDark: Boolean,
    density: Density,
): Array<pg7<Dp>> {
    // Start each section at zero width when requested, then target its real width
    val widthStates =
        Array(single.sections.size) { pg7(Dp(if (inDark) 0f else widthToDp(single.sections[it].width, density))) }
    single.sections.forEachIndexed { i, section ->
        widthStates[i].g(Dp(widthToDp(section.width, density)))
    }
    return widthStates
}

internal fun buildTimebarLegs(
    timebarLegs: m75,
    inDark: Boolean,
    density: Density,
): ArrayList<TimebarRow> {
    // Legs other than TimebarLegSingle are dropped, so there may be fewer rows than legs.
    val legs = timebarLegs.filterIsInstance<TimebarLegSingle>()
    // Section widths get false, so they start at full width rather than zero.
    return ArrayList(legs.map { leg ->
        TimebarRow(
            pg7(Dp(widthToDp(leg.width, density))),
            createSectionWidths(leg, false, density),
            createSectionColors(leg, inDark),
            false,
            leg
        )
    })
}
