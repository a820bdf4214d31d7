// Stand-in for Compose's DrawContext accessors under the names the re-homed draw delegates in
// `unnamed` call on a DrawContextState: its density, layout direction, canvas, size and graphics
// layer (extra) are read and swapped, as when a node draws onto another scope's canvas.
package unnamed

import androidx.compose.ui.unit.LayoutDirection

fun DrawContextState.density(): Any? = params.density

fun DrawContextState.layoutDirection(): LayoutDirection = params.layoutDirection

fun DrawContextState.setDensity(density: Any?) {
    params.density = density
}

fun DrawContextState.setLayoutDirection(direction: LayoutDirection) {
    params.layoutDirection = direction
}

fun DrawContextState.setCanvas(canvas: CanvasHolder) {
    params.canvas = canvas
}

fun DrawContextState.setSize(size: Long) {
    params.size = size
}

var DrawContextState.extra: Any?
    get() = params.extra
    set(value) {
        params.extra = value
    }
