package com.calvalio.droid.shared.model.cpp.nearby

import androidx.annotation.Keep
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import sydeto.java.src.Label

/** A rideshare product's surge pill: its multiplier label, an optional icon and the pill's colour. */
@Keep
data class RideshareSurge(
    val label: Label,
    val icon: ImageViewModel?,
    val backgroundColor: Colors,
)
