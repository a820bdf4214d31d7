/*
 * The horizontal alignments that TextComponentStyle gives a component's text.
 */
package sydeto.java.src

enum class TextAlignment {
    Left,
    Center,
    Right,
}
