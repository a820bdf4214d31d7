// Stand-in for androidx.compose.foundation.text.input.internal's text field node under its minified name f, with only
// what LambdaDispatcher4 kind 9 reads: M, whose state x_2 holds the rectangle to show (a Bounds, or null), and H, which
// gives the coordinates that rectangle is in (e(), null while the field is not laid out).
package androidx.compose.foundation.text.input.internal

class f(@JvmField val M: FieldRectState, @JvmField val H: FieldCoordinatesSource)

/** Keeps the state of the rectangle, as given. */
class FieldRectState(@JvmField val x_2: unnamed.DerivedStateOwner<*>)

/** Keeps the coordinates the field was last laid out in; e() gives them (null until set). */
class FieldCoordinatesSource(@JvmField var coordinates: unnamed.Coordinates? = null) {
    fun e(): unnamed.Coordinates? = coordinates
}
