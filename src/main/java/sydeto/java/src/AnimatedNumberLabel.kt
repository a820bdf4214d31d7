package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * A number that counts up to its value over durationMs when shown, written with that many decimal
 * places in its text style and color.
 */
data class AnimatedNumberLabel(
    val value: Int,
    val durationMs: Int,
    val decimalPlaces: Int,
    val transitTextStyle: TransitTextStyle,
    val textColor: Colors,
)
