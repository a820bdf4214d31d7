package sydeto.java.src

open class TimebarLeg(
    open val uid: String,
    open val width: Float,
    open val height: Float,
    open val cornerRadius: Float,
    open val compositionType: TimebarLegCompositionType,
    open val sourceLegIndex: Int
) {

    /** The coloured sections the leg is drawn as, in order; a plain leg has none. */
    open val sections: List<TimebarLegSection>
        get() = emptyList()

    /** The tags drawn under the leg; only a single leg has them. */
    open val tagList: TagList?
        get() = null

    /** How the leg changed from the timebar shown before it; a leg the engine did not compare is None. */
    open val animationType: TimebarLegAnimationType
        get() = TimebarLegAnimationType.None

    /**
     * Equality requires the exact same runtime class, so a TimebarLeg never equals a subclass
     * instance with matching base fields; this keeps equals symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarLeg
        if (uid != other.uid) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (cornerRadius != other.cornerRadius) return false
        if (compositionType != other.compositionType) return false
        return sourceLegIndex == other.sourceLegIndex
    }

    /**
     * Mixes fields in the same order equals checks them; Int overflow wraps silently, so the hash
     * may be negative.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + compositionType.hashCode()
        result = 31 * result + sourceLegIndex
        return result
    }

    override fun toString(): String {
        val c = "TimebarLeg"
        return "$c {" +
                ("uid=" + uid + ",") +
                ("width=" + width + ",") +
                ("height=" + height + ",") +
                ("cornerRadius=" + cornerRadius + ",") +
                ("compositionType=" + compositionType + ",") +
                ("sourceLegIndex=" + sourceLegIndex) +
                "}"
    }
}
