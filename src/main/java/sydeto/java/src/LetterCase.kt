package sydeto.java.src

/** How a label's text is cased when it is shown. */
enum class LetterCase {
    Default,
    Capitalized,
    Uppercased,
    Lowercased,
}
