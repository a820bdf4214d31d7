// Stand-in for Compose foundation's text context menu modifier helpers under the obfuscated holder b:
// a collects the context menu data (the items the text context menu modifiers along the node's
// ancestors add); no such modifier is attached here, so it is the empty data.
package androidx.compose.foundation.text.contextmenu.modifier

object b {
    @JvmStatic
    fun a(node: unnamed.NodeBase): unnamed.ContextMenuState = unnamed.ContextMenuState.NONE
}
