// Stand-in for Compose's Offset.y under the name the re-homed lowered code in `unnamed` uses: the y
// of an offset packed as two floats (x in the upper 32 bits, y in the lower).
package unnamed

fun offsetY(packedOffset: Long): Float = Float.fromBits((packedOffset and 0xFFFFFFFFL).toInt())
