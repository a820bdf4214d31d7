/*
 * Picks a nearby paywall's layout: plain, or with sponsored icons.
 */
package sydeto.java.src

enum class NearbyPaywallLayoutType {
    Regular,
    SponsoredIcons,
}
