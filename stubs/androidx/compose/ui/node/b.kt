// Stand-in for androidx.compose.ui.node's LayoutModifierNode under its obfuscated name `b`: a modifier
// node that takes part in measuring. Nothing is laid out here.
package androidx.compose.ui.node

interface b
