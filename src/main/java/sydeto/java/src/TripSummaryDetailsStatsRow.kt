package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * One stats row of a trip summary's details: its image and label (its accessibility title shown
 * alone at large font scales), then its value label or, without one, its image values.
 */
data class TripSummaryDetailsStatsRow(
    val image: FloatingImage,
    val label: SmartLabel,
    val accessibilityTitle: SmartString,
    val value: SmartLabel?,
    val imageValues: List<ImageViewModel>,
)
