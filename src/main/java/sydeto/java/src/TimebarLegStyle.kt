/*
 * The eight styles a timebar leg may be drawn in, None among them.
 */
package sydeto.java.src

enum class TimebarLegStyle {
    None,
    Solid,
    Stripes,
    Dots,
    FadeOut,
    Start,
    Middle,
    End,
}
