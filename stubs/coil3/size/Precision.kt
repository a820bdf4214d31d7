// Stand-in for coil3's coil3.size.Precision: whether an image must match its target size exactly.
package coil3.size

enum class Precision { EXACT, INEXACT }
