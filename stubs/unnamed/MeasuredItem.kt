// Stand-in for androidx.compose.foundation's lazy layout measured item (a measured page or grid
// item): the sizes of its placeables, each packed as width in the high and height in the low 32
// bits. Nothing is laid out here, so only built code makes one.
package unnamed

open class MeasuredItem(@JvmField val placeables: PlaceableSizes?)

class PlaceableSizes(private val sizes: LongArray) {
    fun count(): Int = sizes.size

    fun sizeAt(index: Int): Long = sizes[index]
}
