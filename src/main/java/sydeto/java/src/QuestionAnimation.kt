package sydeto.java.src

/** The way a survey question enters: Backward when going back to an earlier question. */
enum class QuestionAnimation {
    Forward,
    Backward
}
