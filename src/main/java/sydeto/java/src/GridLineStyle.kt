package sydeto.java.src

/** How a chart's grid line is drawn. */
enum class GridLineStyle {
    Solid,
    Dashed
}
