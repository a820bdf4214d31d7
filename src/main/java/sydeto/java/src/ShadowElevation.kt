package sydeto.java.src

/** The shadow depths the design uses, named by their elevation in dp. */
enum class ShadowElevation {
    Elevation_0,
    Elevation_4,
    Elevation_8,
    Elevation_12,
    Elevation_16,
    Elevation_20,
    Elevation_24,
}
