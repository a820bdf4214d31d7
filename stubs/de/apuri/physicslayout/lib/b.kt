// Stand-in for physics-layout's layout functions (obfuscated b): b is physicsBody, the modifier that
// makes a composable a body of the simulation with an id, a shape and a start translation (an Offset
// packed as Compose packs it). Nothing moves, so the body keeps the modifier as it is.
package de.apuri.physicslayout.lib

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object b {
    @JvmStatic
    fun b(scope: BoxScope, id: String?, shape: Shape, initialTranslation: Long): Modifier = Modifier
}
