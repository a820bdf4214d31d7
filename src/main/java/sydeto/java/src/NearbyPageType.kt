package sydeto.java.src

/** The kinds of page a nearby service cell pages through. */
enum class NearbyPageType {
    SimpleHeadsignDirection,
    MultipleHeadsignDirection,
    SharingSystem,
    Paywall,
}
