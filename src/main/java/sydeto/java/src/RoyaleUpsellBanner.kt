/*
 * Holds the four parts of a royale upsell banner as a value, with equality, hashing and text built
 * field by field in declaration order, so two banners match only when all four parts match.
 */
package sydeto.java.src

data class RoyaleUpsellBanner(
    val royaleAvatar: RoyaleAvatar,
    val title: SmartLabel,
    val button: TextButton,
    val background: Background,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares exact runtime classes rather than using an is-check, and a null other gives a
        // null class here, so it returns false.
        if (RoyaleUpsellBanner::class.java != other?.javaClass) {
            return false
        }
        other as RoyaleUpsellBanner
        if (royaleAvatar != other.royaleAvatar) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (button != other.button) {
            return false
        }
        if (background != other.background) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = (royaleAvatar.hashCode() + 527) * 31
        result = (title.hashCode() + result) * 31
        result = (button.hashCode() + result) * 31
        return background.hashCode() + result
    }

    override fun toString(): String =
        "RoyaleUpsellBanner {royaleAvatar=$royaleAvatar,title=$title,button=$button,background=$background}"
}
