// Stand-in for coil's coil.size.Dimension: one side of a target size, a number of pixels or
// undefined (the image's own size).
package coil.size

sealed interface Dimension {
    class Pixels(@JvmField val px: Int) : Dimension

    object Undefined : Dimension
}
