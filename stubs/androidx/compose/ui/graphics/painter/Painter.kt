// Stand-in for androidx.compose.ui.graphics.painter.Painter under its obfuscated name `a` (the base)
// and its real name. Nothing is drawn, so a painter only stands for what it would draw.
package androidx.compose.ui.graphics.painter

abstract class a

abstract class Painter : a()
