// Stand-in for androidx.compose.ui.graphics.painter.Painter under its obfuscated name `a` (the base)
// and its real name. Nothing is drawn, so a painter only stands for what it would draw.
package androidx.compose.ui.graphics.painter

abstract class a {
    companion object {
        /** Painter.draw with its defaults (mask bit i set: argument i left at its default): nothing is drawn. */
        @JvmStatic
        fun h(painter: a, scope: unnamed.DrawingScope, size: Long, colorFilter: unnamed.TintFilter?, mask: Int) {}
    }
}

abstract class Painter : a()
