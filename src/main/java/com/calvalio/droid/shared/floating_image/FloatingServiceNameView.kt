package com.calvalio.droid.shared.floating_image

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The service name that floats over a shared image (a line's shield and name). */
class FloatingServiceNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
