// Stand-in for physics-layout's layout functions (obfuscated b): b is physicsBody, the modifier that
// makes a composable a body of the simulation with an id, a shape and a start translation (an Offset
// packed as Compose packs it). Nothing moves, so the body keeps the modifier as it is. c is
// rememberSimulation (one simulation kept at the composer's slot) and a is PhysicsLayout, which
// composes its content in a box scope over the simulation.
package de.apuri.physicslayout.lib

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object b {
    @JvmStatic
    fun b(scope: BoxScope, id: String?, shape: Shape, initialTranslation: Long): Modifier = Modifier

    /** rememberSimulation(): the simulation remembered at this slot, made on first composition. */
    @JvmStatic
    fun c(composer: unnamed.Composer): c {
        val remembered = composer.rememberedValue()
        if (remembered is c) return remembered
        val simulation = c()
        composer.updateRememberedValue(simulation)
        return simulation
    }

    /** PhysicsLayout(modifier, simulation, shape, content) with its defaults mask: the content runs in the layout's box scope. */
    @JvmStatic
    fun a(
        modifier: Any?, simulation: c, shape: Any?, content: androidx.compose.runtime.internal.a, composer: unnamed.Composer,
        changed: Int, defaults: Int,
    ) {
        content.invoke(LayoutScope, composer, 0)
    }

    private object LayoutScope : BoxScope
}
