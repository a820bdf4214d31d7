package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.shared.model.cpp.royale.Avatar
import sydeto.java.src.Accessibility
import sydeto.java.src.SmartLabel

/** A friend on the map: the avatar, the label under it, and the action a tap sends. */
data class FriendPlacemark(
    val avatar: Avatar,
    val etaLabel: SmartLabel?,
    val displayRealTimeSymbol: Boolean,
    val accessibility: Accessibility?,
    val tapAction: UserAction?,
)
