// Stand-in for coil3's coil3.size.Scale: whether an image fills its target or fits inside it.
package coil3.size

enum class Scale { FILL, FIT }
