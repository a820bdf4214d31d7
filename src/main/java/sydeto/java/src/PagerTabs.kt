/*
 * Describes a pager's tab strip: the tab buttons plus the text and background colors for
 * unselected tabs. Equality, hashing and the text form all cover exactly these three properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

public data class PagerTabs(
    public val tabs: ArrayList<TextButton>,
    public val unselectedTabTextColor: Colors,
    public val unselectedTabBackgroundColor: Colors
)
{


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (PagerTabs::class.java != other?.javaClass) return false
        other as PagerTabs
        if (this.tabs != other.tabs) return false
        if (this.unselectedTabTextColor != other.unselectedTabTextColor) return false
        if (this.unselectedTabBackgroundColor != other.unselectedTabBackgroundColor) return false
        return true
    }
    /**
     * Applies result = 31 * result + h after starting from 17, so the value is 506447 + 961 *
     * tabsHash + 31 * textColorHash + backgroundColorHash, wrapped to Int.
     */
    override fun hashCode(): Int
    {
        var result = 17
        result = 31 * result + this.tabs.hashCode()
        result = 31 * result + this.unselectedTabTextColor.hashCode()
        result = 31 * result + this.unselectedTabBackgroundColor.hashCode()
        return result
    }
    override fun toString(): String
    {
        val tabs = this.tabs
        val unselectedTabTextColor = this.unselectedTabTextColor
        val unselectedTabBackgroundColor = this.unselectedTabBackgroundColor
        return "PagerTabs {tabs=" + tabs + ",unselectedTabTextColor=" + unselectedTabTextColor + ",unselectedTabBackgroundColor=" + unselectedTabBackgroundColor + "}"
    }
}
