/*
 * The traits listed in an Accessibility or AccessibilityWithValue, each read with the element.
 */
package sydeto.java.src

enum class AccessibilityTrait {
    Selected,
    Unselected,
    Heading,
}
