package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** A separator line drawn under a row, in its color. */
data class Separator(
    val color: Colors,
)
