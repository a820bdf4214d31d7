// Stand-in for Compose foundation's lazy list state under its obfuscated name b: e its scroll
// position, whose f is the state of the visible index range.
package androidx.compose.foundation.lazy

import unnamed.StateReader

open class b(@JvmField val e: Position) {
    /** The scroll position; f reads the nearest visible index range. */
    class Position(@JvmField val f: StateReader)
}
