package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** One stop of a slider: its labels, its tick colour, the label on the thumb and the action sent on it. */
data class SliderItem(
    val title: Label,
    val subtitle: SmartLabel,
    val backgroundColor: Colors,
    val thumbLabel: ThumbLabel,
    val userAction: UserAction,
    val accessibility: Accessibility?,
)
