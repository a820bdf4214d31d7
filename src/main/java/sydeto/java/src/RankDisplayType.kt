package sydeto.java.src

/** How a rank is displayed; the engine gives it by ordinal, and no screen branches on it yet. */
enum class RankDisplayType
