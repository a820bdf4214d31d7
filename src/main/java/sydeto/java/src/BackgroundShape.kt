/*
 * The shape a Background takes: a rectangle or a circle.
 */
package sydeto.java.src

enum class BackgroundShape {
    Rectangle,
    Circle,
}
