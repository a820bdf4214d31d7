// Stand-in for physics-layout's Simulation (obfuscated c): b_2 is the dyn4j world its bodies move
// in, a_3 the pixels-per-metre scale it converts sizes with, c the density its shapes' outlines are
// resolved with (no site sets them).
package de.apuri.physicslayout.lib

import org.dyn4j.dynamics.Body
import org.dyn4j.world.World

class c {
    @JvmField val b_2 = World<Body>()
    @JvmField var a_3: Double = 0.0
    @JvmField var c: androidx.compose.ui.unit.Density? = null
}
