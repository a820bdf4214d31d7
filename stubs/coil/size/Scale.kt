// Stand-in for coil's coil.size.Scale: whether an image fills its target or fits inside it.
package coil.size

enum class Scale { FILL, FIT }
