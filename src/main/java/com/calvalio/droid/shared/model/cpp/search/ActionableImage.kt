package com.calvalio.droid.shared.model.cpp.search

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Accessibility

/** An image at the side of a search cell, with the action a tap on it runs when there is one. */
data class ActionableImage(
    @JvmField val image: ImageViewModel,
    @JvmField val action: UserAction?,
    @JvmField val accessibility: Accessibility?,
)
