package sydeto.java.src

/** A toggle row's style: a regular row, or a title row with less space below. */
enum class ToggleStyle {
    Regular,
    Title,
}
