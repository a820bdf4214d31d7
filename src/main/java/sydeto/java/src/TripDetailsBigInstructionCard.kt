package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/** One page of the big instruction cards of a trip's details: its images and the instruction with those before and after it. */
data class TripDetailsBigInstructionCard(
    val images: List<ImageViewModel>,
    val previousInstruction: SmartLabel?,
    val mainInstruction: SmartString,
    val nextInstruction: SmartLabel?,
    val accessibility: Accessibility,
)
