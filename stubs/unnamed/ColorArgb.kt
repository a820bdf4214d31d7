// Stand-in for Compose's Color.toArgb as an addition to ColorConversions: a packed colour (ARGB in
// the upper 32 bits) as an ARGB int.
package unnamed

fun ColorConversions.toArgb(color: Long): Int = (color ushr 32).toInt()
