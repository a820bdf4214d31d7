// Stand-in for material3's TooltipState under its obfuscated name j0: b is isVisible, and onDispose
// ends a tooltip still showing when its box leaves the composition. No tooltip is shown here, so it
// is never visible.
package androidx.compose.material3

open class j0 {
    fun b(): Boolean = false

    fun onDispose() {
    }

    /** Hides the tooltip; none is shown here. */
    fun dismiss() {
    }
}
