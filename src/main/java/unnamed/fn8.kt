package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.ButtonLayout
import sydeto.java.src.Accessibility
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.ShadowElevation

// The button frame the survey's buttons are drawn in, in the lowered form SurveyComponents.SurveyButton calls it (fn8.d): the
// background as the model's Colors, resolved for the theme, the shadow as a ShadowElevation; the frame itself is ButtonLayout.
object fn8 {
    /**
     * A zero border colour is none; a null hint is the accessibility's own. The two flags the survey leaves at
     * their defaults (false, mask bits 7 and 9) change nothing in this frame.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun d(
        backgroundColor: Colors, darkMode: Boolean, modifier: Modifier3, onClick: ne4<*>?, accessibility: Accessibility?,
        onAction: pe4, enabled: Boolean, flag7: Boolean, hint: String?, flag9: Boolean, shape: Shape, borderColor: Long,
        backgroundEffect: BackgroundEffect?, onLongClick: ne4<*>?, elevation: ShadowElevation?, shadowColor: Long,
        interactionSource: MutableInteractionSource, content: androidx.compose.runtime.internal.a, composer: Composer?,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        ButtonLayout(
            onClick = onClick?.let { click -> { click.invoke(); Unit } },
            onAction = { action: UserAction -> onAction.invoke(action); Unit },
            darkMode = darkMode,
            modifier = modifier,
            accessibility = accessibility,
            hint = hint ?: accessibility?.hint,
            enabled = enabled,
            shape = shape,
            shadowColor = Color(shadowColor.toULong()),
            backgroundColor = backgroundColor.asColor(darkMode),
            backgroundEffect = backgroundEffect,
            borderColor = if (borderColor == 0L) null else Color(borderColor.toULong()),
            borderWidth = 0f,
            elevation = elevation?.let { rememberButtonElevation(it) },
            variant = 0,
            interactionSource = interactionSource,
            onLongClick = onLongClick?.let { press -> { press.invoke(); Unit } },
        ) {
            content.invoke(currentComposer, 0)
        }
    }

    /** A function's signature, as SwitchFunction's FUNCTION_DESCRIPTION lists it beside the function. */
    @JvmStatic
    fun L(function: dw5): String = function.signature
}
