// Stand-in for Compose ui's Modifier.then(element) as lowered Java calls it (ModifierFunctions.appendElement), and for
// a modifier element over one block and its inspector info (LambdaModifierElement; kind 0 is the Royale features
// table's column, whose block gives the column's enter progress). Nothing is laid out or drawn, so the element keeps
// its block and runs it never.
package unnamed

object ModifierFunctions {
    @JvmStatic
    fun appendElement(modifier: Modifier3, element: Modifier3): Modifier3 = modifier.then(element)
}

class LambdaModifierElement(
    @JvmField val block: Action1<*>,
    @JvmField val inspectorInfo: Action1<*>?,
    @JvmField val kind: Byte,
) : Modifier3.Element
