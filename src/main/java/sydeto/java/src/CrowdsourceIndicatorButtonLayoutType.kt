package sydeto.java.src

/**
 * Lists the only two layouts, Profile and Route, that a crowdsource indicator button can take.
 */
public enum class CrowdsourceIndicatorButtonLayoutType {
    Profile,
    Route
}
