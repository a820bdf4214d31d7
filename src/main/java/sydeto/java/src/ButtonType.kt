/*
 * The kind of button each Button declares in its buttonType.
 */
package sydeto.java.src

enum class ButtonType {
    Text,
    Image,
    ImageTextImage,
    LiveSignOut,
}
