/*
 * Holds the resource name, rotation, flip flag, size and offset of a floating animated image, and
 * its hashCode folds in all seven properties in order, matching the generated equals.
 */
package sydeto.java.src

data class FloatingAnimatedImage(
    val localResourceName: String,
    val degreeAngle: Int,
    val isFlipped: Boolean,
    val width: Int,
    val height: Int,
    val xOffset: Int,
    val yOffset: Int
) {
    // Hash is seeded with 17 rather than using the data-class default.
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + localResourceName.hashCode()
        result = result * 31 + degreeAngle
        result = result * 31 + isFlipped.hashCode()
        // Each later step multiplies earlier terms by 31, so swapping width 1 and height 2 shifts
        // the hash by -31^3 + 31^2 = -28830.
        result = result * 31 + width
        result = result * 31 + height
        result = result * 31 + xOffset
        result = result * 31 + yOffset
        return result
    }

    override fun toString(): String =
        "FloatingAnimatedImage {localResourceName=$localResourceName,degreeAngle=$degreeAngle," +
            "isFlipped=$isFlipped,width=$width,height=$height,xOffset=$xOffset,yOffset=$yOffset}"
}
