// Stand-in for media3's Player.PositionInfo under the name the recovered player listener gives it: where playback
// stood before or after a position discontinuity.
package unnamed

class PositionInfo(@JvmField val mediaItemIndex: Int, @JvmField val positionMs: Long)
