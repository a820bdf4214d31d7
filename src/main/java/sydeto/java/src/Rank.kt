/*
 * Describes a rank badge by display type, title and two colors.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

data class Rank(val displayType: RankDisplayType, val title: SmartString, val shadowColor: Colors, val backgroundColor: Colors) {
    /**
     * All four fields are non-null, so unlike nullable fields elsewhere no zero fallback is
     * needed.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + displayType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Prints as Rank {field=value,...} with no spaces, unlike the generated data class format.
     */
    override fun toString(): String =
        "Rank {displayType=$displayType,title=$title,shadowColor=$shadowColor" +
            ",backgroundColor=$backgroundColor}"
}
