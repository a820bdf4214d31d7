// Stand-in for Compose foundation's scrollable node under its obfuscated name f: B is its
// orientation, R0 its scrolling logic (a w) and G1 whether its direction is reversed.
package androidx.compose.foundation.gestures

open class f(@JvmField val B: Orientation, @JvmField val R0: w) {
    open fun G1(): Boolean = R0.reverseDirection
}
