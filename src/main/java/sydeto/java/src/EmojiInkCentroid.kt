package sydeto.java.src

data class EmojiInkCentroid(
    val x: Float,
    val y: Float,
) {
    // Compares with IEEE ==, so NaN never equals itself and 0.0 equals -0.0.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact runtime class, so null or any other type is never equal.
        if (other == null || other.javaClass != EmojiInkCentroid::class.java) {
            return false
        }
        // The class check above guarantees this cast succeeds.
        other as EmojiInkCentroid
        return x == other.x && y == other.y
    }

    // Hash seeded with 17 and folded with 31, field by field.
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (if (x == 0.0f) 0.0f else x).hashCode()
        result = 31 * result + (if (y == 0.0f) 0.0f else y).hashCode()
        return result
    }

    override fun toString(): String = "EmojiInkCentroid {x=$x,y=$y}"
}
