package sydeto.java.src

/**
 * How a question's answer buttons are laid out: Buttons and List stack them (List closer
 * together), Row places them side by side.
 */
enum class QuestionLayout {
    Buttons,
    List,
    Row
}
