/*
 * Groups fixed Float sizes for drawing timebar legs, such as corner radii, heights, tag width
 * estimates, spacings, minimum widths, padding and dash line dimensions. They are kept as
 * companion values, which can be read without an instance.
 */
package sydeto.java.src

open class TimebarConstants {
    /**
     * Any two instances of exactly this class are equal and all hash to 17, because the class
     * holds no state. An instance of a subclass never equals a plain TimebarConstants because of
     * the class check.
     */
    override fun equals(other: Any?) = this === other || (other != null && this::class.java == other::class.java && (other as? TimebarConstants)?.let {
        true
    } ?: false)

    override fun hashCode(): Int {
        return 17
    }

    override fun toString() = "TimebarConstants {}"
    companion object {
        val CORNER_RADIUS_DASH_LINE_LEG: Float = 0.0f
        val CORNER_RADIUS_GROUPED_LEG: Float = 8.0f
        val CORNER_RADIUS_GO_LEG: Float = 4.0f
        val CORNER_RADIUS_THIN_LEG: Float = 6.0f
        val CORNER_RADIUS_WAIT_LEG: Float = 4.0f
        val CORNER_RADIUS_DETAILS_LEG: Float = 12.0f
        val HEIGHT_DETAILED_LEG: Float = 40.0f
        val HEIGHT_DETAILED_IMAGE_LEG: Float = 18.0f
        val HEIGHT_THIN_LEG: Float = 16.0f
        val HEIGHT_GO_LEG: Float = 12.0f
        val HEIGHT_WAIT_LEG: Float = 8.0f
        val HEIGHT_CONTINUATION_IMAGE_LEG: Float = 24.0f
        val WIDTH_ESTIMATE_IMAGE_TAG: Float = 20.0f
        val WIDTH_ESTIMATE_CROWDING_TAG: Float = 28.0f
        val WIDTH_ESTIMATE_PRICE_TAG: Float = 120.0f
        val SPACING_LEGS: Float = 2.0f
        val SPACING_INFO_TAGS: Float = 6.0f
        val SPACING_ALTERNATIVE_TAGS: Float = 2.0f
        val MIN_WIDTH_SIMPLE_LEG: Float = 4.0f
        val MIN_WIDTH_GROUPED_LEG: Float = 8.0f
        val PADDING_GROUPED_LEG: Float = 4.0f
        val DASH_LINE_SIZE: Float = 8.0f
        val DASH_LINE_SPACING: Float = 4.0f
    }
}
