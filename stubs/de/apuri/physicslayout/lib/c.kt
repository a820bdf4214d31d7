// Stand-in for physics-layout's Simulation (obfuscated c): b_2 is the dyn4j world its bodies move
// in.
package de.apuri.physicslayout.lib

import org.dyn4j.dynamics.Body
import org.dyn4j.world.World

class c {
    @JvmField val b_2 = World<Body>()
}
