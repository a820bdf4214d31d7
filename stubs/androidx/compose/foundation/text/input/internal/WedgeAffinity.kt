// Stand-in for androidx.compose.foundation.text.input.internal.WedgeAffinity: which side of a
// selection wedge (a bidi boundary) an offset belongs to.
package androidx.compose.foundation.text.input.internal

enum class WedgeAffinity { Start, End }
