package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** A survey answer button of a rate-my-ride question: a title and an optional subtitle. */
class RateMyRideTextButton(
    buttonType: ButtonType,
    tapAction: UserAction?,
    longPressAction: UserAction?,
    borderColor: Colors?,
    borderWidth: Float,
    background: Background?,
    accessibility: Accessibility?,
    val title: Label,
    val subtitle: Label?,
) : Button(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility)
