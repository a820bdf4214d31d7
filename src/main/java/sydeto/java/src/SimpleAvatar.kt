package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** An avatar shown as an emoji on a colored disc. */
data class SimpleAvatar(
    val emoji: String,
    val backgroundColor: Colors,
)
