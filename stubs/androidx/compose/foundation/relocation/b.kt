// Stand-in for Compose foundation's bring-into-view responder node under its obfuscated name b: z is
// the scroll node that brings a child into view, k1 the bounds of a child within it. Nothing is laid
// out, so no child has bounds.
package androidx.compose.foundation.relocation

import androidx.compose.foundation.gestures.h
import unnamed.Bounds
import unnamed.LayoutHandle

open class b(@JvmField val z: h) {
    companion object {
        @JvmStatic
        fun k1(responder: b, node: androidx.compose.ui.node.h, handle: LayoutHandle): Bounds? = null
    }
}
