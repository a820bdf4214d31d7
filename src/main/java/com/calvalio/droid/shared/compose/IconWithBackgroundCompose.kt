package com.calvalio.droid.shared.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.ui.ImageViewModelCompose
import sydeto.java.src.IconWithBackground

/**
 * An emoji, or else an icon, centred on a square background of the model's background size. A
 * null modifier is the plain Modifier.
 */
fun IconWithBackgroundCompose(
    model: IconWithBackground,
    isDarkMode: Boolean,
    modifier: Modifier?,
    scaleWithSp: Boolean,
    composer: Composer,
    changed: Int,
    defaultFlags: Int,
) {
    Box((modifier ?: Modifier).size(model.backgroundSize.dp), contentAlignment = Alignment.Center) {
        val emoji = model.emoji
        if (emoji != null) {
            Text(emoji)
        } else {
            model.icon?.let { ImageViewModelCompose(it) }
        }
    }
}
