// Stand-in for androidx.compose.ui.graphics' BlendModeColorFilter under the name the re-homed code
// gives it (a tint): color is a packed Compose color, blendMode Compose's blend mode number.
package unnamed

class TintFilter(@JvmField val color: Long, @JvmField val blendMode: Int)
