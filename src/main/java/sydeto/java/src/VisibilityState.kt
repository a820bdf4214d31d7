/*
 * Two bare enum constants; Hidden comes first, so its ordinal is zero.
 */
package sydeto.java.src

enum class VisibilityState {
    Hidden,
    Visible
}
