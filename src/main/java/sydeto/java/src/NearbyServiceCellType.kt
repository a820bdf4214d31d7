package sydeto.java.src

/** The kinds of cell in the nearby list. */
enum class NearbyServiceCellType {
    Route,
    InactiveRoute,
    SharingSystem,
    Rideshare,
    Paywall,
}
