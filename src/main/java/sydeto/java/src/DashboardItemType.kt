package sydeto.java.src

/** The kinds of dashboard card; a card's test tag is built from the name. */
enum class DashboardItemType {
    ImageText,
    BoardingLocations,
}
