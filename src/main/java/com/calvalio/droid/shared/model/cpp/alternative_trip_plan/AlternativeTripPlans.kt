package com.calvalio.droid.shared.model.cpp.alternative_trip_plan

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel

import sydeto.java.src.Grid
import sydeto.java.src.TripPlannerCell

class AlternativeTripPlans {
    // The arguments are accepted but not kept.
    @Keep
    constructor(
        minibar: MinibarViewModel,
        tripPlannerCells: Array<TripPlannerCell>,
        grid: Grid?
    )
}
