/*
 * Lists six font weight and style choices, from Light to BlackItalic.
 */
package sydeto.java.src

enum class Font {
  Light,
  Regular,
  Bold,
  Black,
  BoldItalic,
  BlackItalic
}
