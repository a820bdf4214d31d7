package com.calvalio.droid.shared.model.cpp.royale.avatar_picker

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import sydeto.java.src.Label

/**
 * A username made of an emoji and words, as the avatar picker shows it: the emoji and its size, the
 * name with the words before and after it, the longest name allowed, an image beside the name and
 * the colour of the rays behind the emoji.
 */
data class EmojiUsername(
    val emoji: String,
    val emojiSize: Int,
    val label: Label,
    val prefix: Label,
    val suffix: Label,
    val maxLength: Int,
    val image: ImageViewModel?,
    val rayColors: Colors,
)
