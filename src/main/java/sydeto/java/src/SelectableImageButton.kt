package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/** An image button with the background and image tint colours it takes while selected. */
class SelectableImageButton(
    buttonType: ButtonType,
    tapAction: UserAction?,
    longPressAction: UserAction?,
    borderColor: Colors?,
    borderWidth: Float,
    background: Background?,
    accessibility: Accessibility?,
    image: ImageViewModel,
    val selectedBackgroundColor: Colors,
    val selectedImageTintColor: Colors
) : ImageButton(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility, image)
