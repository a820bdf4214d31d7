package sydeto.java.src

/** The kinds of page a nearby paywall cell shows. */
enum class NearbyPaywallPageType {
    Regular,
    Sponsor,
}
