package com.calvalio.droid.shared.model.cpp.alternative_trip_plan

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGrid
import com.calvalio.droid.shared.model.cpp.search.timebar.TimebarGridLine

import sydeto.java.src.Grid
import sydeto.java.src.TripPlannerCell

class AlternativeTripPlans {
    val minibar: MinibarViewModel
    val cells: Array<TripPlannerCell>
    /** The grid in the shape the timebar schedule draws (its line titles as plain text). */
    val timebarGrid: TimebarGrid?

    @Keep
    constructor(
        minibar: MinibarViewModel,
        tripPlannerCells: Array<TripPlannerCell>,
        grid: Grid?
    ) {
        this.minibar = minibar
        cells = tripPlannerCells
        timebarGrid = grid?.let {
            val lines = it.gridLines.map { line -> TimebarGridLine(line.title.value, line.style.ordinal, line.color, line.xPosition.toDouble()) }
            TimebarGrid(it.width.toDouble(), it.xPosition.toDouble(), it.width.toDouble(), lines.toTypedArray(), it.textColor)
        }
    }
}
