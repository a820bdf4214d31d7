package com.calvalio.droid.royale.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPickerActionButtons
import com.calvalio.droid.shared.ui.TransitImageView
import sydeto.java.src.ImageButton

/**
 * The avatar picker's row of action buttons (shuffle, share, invisibility) under the username: each
 * button's image, described by its accessibility label; a tap sends the button's action on.
 */
class AvatarPickerActionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun bind(buttons: AvatarPickerActionButtons, onAction: (UserAction) -> Unit) {
        removeAllViews()
        listOf(buttons.shuffleButton, buttons.shareButton, buttons.invisibilityButton).forEach { button: ImageButton ->
            addView(TransitImageView(context).apply {
                setImage(button.image)
                contentDescription = button.accessibility?.label?.value
                button.tapAction?.let { action -> setOnClickListener { onAction(action) } }
            })
        }
    }
}
