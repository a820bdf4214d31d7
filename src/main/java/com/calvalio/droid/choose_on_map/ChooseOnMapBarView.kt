package com.calvalio.droid.choose_on_map

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar floating over the map while a point is chosen on it. */
class ChooseOnMapBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
