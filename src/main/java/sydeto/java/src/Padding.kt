package sydeto.java.src

import java.io.Serializable

/** Insets in dp, in the engine's order: top, left, bottom, right. */
data class Padding(val top: Int, val left: Int, val bottom: Int, val right: Int) : Serializable
