package com.calvalio.droid.royale.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The avatar picker's row of action buttons (shuffle, share, invisibility) under the username. */
class AvatarPickerActionButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
