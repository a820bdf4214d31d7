package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/** An image button with a notification badge drawn over its corner when there is one. */
class ImageWithNotificationIconButton(
    buttonType: ButtonType,
    tapAction: UserAction?,
    longPressAction: UserAction?,
    borderColor: Colors?,
    borderWidth: Float,
    background: Background?,
    accessibility: Accessibility?,
    image: ImageViewModel,
    val notificationIcon: ImageViewModel?,
) : ImageButton(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility, image)
