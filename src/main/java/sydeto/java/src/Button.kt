package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** What every engine-made button carries: its kind, actions, border, background and accessibility. */
abstract class Button(
    open val buttonType: ButtonType,
    open val tapAction: UserAction?,
    open val longPressAction: UserAction?,
    open val borderColor: Colors?,
    open val borderWidth: Float,
    open val background: Background?,
    open val accessibility: Accessibility?,
)
