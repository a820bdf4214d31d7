package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** The trip planner menu's button that opens the time settings: an engine-made button. */
data class TimeSettingsButton(
    override val buttonType: ButtonType,
    override val tapAction: UserAction?,
    override val longPressAction: UserAction?,
    override val borderColor: Colors?,
    override val borderWidth: Float,
    override val background: Background?,
    override val accessibility: Accessibility?,
) : Button(buttonType, tapAction, longPressAction, borderColor, borderWidth, background, accessibility)
