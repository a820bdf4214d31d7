package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

/** One step of a trial timeline: its icon, title and body. */
data class TrialTimelineStep(
    val icon: ImageViewModel,
    val title: Label,
    val body: Label,
)
