package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** One stop of a gradient: its position from 0 to 1 and its color. */
data class GradientColorStop(val position: Float, val color: Colors)
