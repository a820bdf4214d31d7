// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer under its obfuscated name a: a
// layer a node records its drawing into. Nothing is drawn, so it records nothing.
package androidx.compose.ui.graphics.layer

open class a
