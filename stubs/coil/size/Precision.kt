// Stand-in for coil's coil.size.Precision: whether a loaded image must match its requested size
// exactly, may be inexact, or decides from the target.
package coil.size

enum class Precision { EXACT, INEXACT, AUTOMATIC }
