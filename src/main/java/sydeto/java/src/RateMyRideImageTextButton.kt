package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/** A survey answer button of a rate-my-ride question: an image over a text in the foreground colour. */
class RateMyRideImageTextButton(
    buttonType: ButtonType,
    tapAction: UserAction?,
    longPressAction: UserAction?,
    borderColor: Colors?,
    borderWidth: Float,
    background: Background?,
    accessibility: Accessibility?,
    val image: ImageViewModel,
    val text: String,
    val foregroundColor: Colors,
) : Button(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility)
