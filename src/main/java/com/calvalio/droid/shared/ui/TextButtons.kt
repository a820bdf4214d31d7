package com.calvalio.droid.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextButton
import unnamed.LabelText

/** The engine's text button, as the lowered screens call it. */
object TextButtons {
    /**
     * The button's title (and subtitle) in its shape; a tap hands the button's tap action to
     * [onClick]. A button without a tap action does nothing when tapped.
     */
    @JvmStatic
    fun TransitTextButton(
        button: TextButton,
        isDark: Boolean,
        onClick: ((UserAction) -> Any?)?,
        modifier: Modifier?,
        textStyle: Any?,
        subtitleStyle: Any?,
        contentPadding: Any?,
        shape: Shape?,
        leadingContent: Any?,
        trailingContent: Any?,
        loading: Boolean,
        loadingContent: Any?,
        enabled: Boolean,
        textAlign: Any?,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var base = modifier ?: Modifier
        if (shape != null) base = base.clip(shape)
        Box(base.clickable { button.tapAction?.let { onClick?.invoke(it) } }) {
            LabelText(button.title, isDark)
            button.subtitle?.let { LabelText(it, isDark) }
        }
    }
}
