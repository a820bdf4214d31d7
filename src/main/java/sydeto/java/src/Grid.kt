package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * The time grid behind the trip planner's timebars: its lines, the color of their labels, and its
 * width and horizontal position in dp.
 */
data class Grid(
    val gridLines: ArrayList<GridLine>,
    val textColor: Colors,
    val width: Float,
    val xPosition: Float,
)
