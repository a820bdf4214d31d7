package sydeto.java.src

/** The statistic a trip history's stats row has selected; no screen branches on its value. */
enum class TripHistoryStatType {
    Default
}
