package sydeto.java.src

/**
 * The kind of a timebar tag; the ordinal picks the renderer, so the order follows the renderers'
 * cases.
 */
enum class TagType {
    Text,
    CrowdingStatus,
    Image,
    PriceIndicator,
    FloatingServiceName,
}
