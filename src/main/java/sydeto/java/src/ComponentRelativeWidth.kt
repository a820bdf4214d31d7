/*
 * The width a Component takes in its layout, set through relativeWidth.
 */
package sydeto.java.src

enum class ComponentRelativeWidth {
    FullWidth,
    FlexibleWidth,
}
