/*
 * Names two kinds of text tag, Default and Service.
 */
package sydeto.java.src

enum class TextTagType {
  Default,
  Service
}
