// Stand-in for Compose ui's ComposeUiNode under the name lowered Java in `unnamed` gives it. The
// lowered code reads its companion (under the spellings below, all the one companion) only to
// check that it is there before a node is made; the node factory and setters the companion holds
// in Compose are the stand-in's j97 members and ComposeKeys.
package unnamed

interface ComposeInitial {
    companion object : ComposeInitial {
        @JvmField val COMPANION: Companion = this
        @JvmField val DEFAULT: Companion = this
        @JvmField val EMPTY: Companion = this
        @JvmField val INSTANCE: Companion = this
        @JvmField val Marker: Companion = this
        @JvmField val companion: Companion = this
        @JvmField val factory: Companion = this
        @JvmField val instance: Companion = this
        @JvmField val s: Companion = this
    }
}
