// Stand-in for androidx.compose.ui.graphics.Path: only its Direction, which the path helpers map to the platform's.
package androidx.compose.ui.graphics

interface Path {
    enum class Direction { CounterClockwise, Clockwise }
}
