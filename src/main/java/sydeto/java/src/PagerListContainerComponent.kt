/*
 * Holds one pager-style container as immutable values: the shared Component fields, which are
 * passed up to the superclass, plus a tab header, the per-page lists, per-page accessibility
 * labels, the selected page index and the spacing between tabs and list. The hand-written equals,
 * hashCode and toString each cover the same thirteen properties in the same order, so instances
 * that compare equal also hash equal.
 */
package sydeto.java.src

public data class PagerListContainerComponent(
    public override val uid: String,
    public override val componentType: ComponentType,
    public override val relativeWidth: ComponentRelativeWidth,
    public override val maxWidth: Int?,
    public override val isLoading: Boolean,
    public override val isVisible: Boolean,
    public override val shadowElevation: Int,
    public override val accessibility: Accessibility?,
    public val pagerTabs: PagerTabs?,
    public val pagerLists: ArrayList<PagerList>,
    public val pagerAccessibilityLabelLists: ArrayList<String>,
    public val currentPageIndex: Int,
    public val pagerTabListSpacing: Int
) : Component(uid,componentType,relativeWidth,maxWidth,isLoading,isVisible,shadowElevation,accessibility)
{


    /**
     * Matches only an object whose runtime class is exactly PagerListContainerComponent, so a
     * subclass or another Component kind with the same uid is never equal. The lists compare
     * element by element in order, and the first differing property returns false.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (PagerListContainerComponent::class.java != other?.javaClass) return false
        other as PagerListContainerComponent
        if (this.uid != other.uid) return false
        if (this.componentType != other.componentType) return false
        if (this.relativeWidth != other.relativeWidth) return false
        if (this.maxWidth != other.maxWidth) return false
        if (this.isLoading != other.isLoading) return false
        if (this.isVisible != other.isVisible) return false
        if (this.shadowElevation != other.shadowElevation) return false
        if (this.accessibility != other.accessibility) return false
        if (this.pagerTabs != other.pagerTabs) return false
        if (this.pagerLists != other.pagerLists) return false
        if (this.pagerAccessibilityLabelLists != other.pagerAccessibilityLabelLists) return false
        if (this.currentPageIndex != other.currentPageIndex) return false
        if (this.pagerTabListSpacing != other.pagerTabListSpacing) return false
        return true
    }
    /**
     * Starts at 17 and folds each property in as result = 31 * result + h. A null maxWidth,
     * accessibility or pagerTabs adds 0, Int properties add their raw value, and Booleans add 1231
     * or 1237. For example, if the earlier steps give R, currentPageIndex is 2 and the spacing is
     * 8, the result is (31 * R + 2) * 31 + 8, wrapping on Int overflow. Changing a list's contents
     * changes this value.
     */
    override fun hashCode(): Int
    {
        var result = 17
        result = 31 * result + this.uid.hashCode()
        result = 31 * result + this.componentType.hashCode()
        result = 31 * result + this.relativeWidth.hashCode()
        result = 31 * result + (this.maxWidth?.hashCode() ?: 0)
        result = 31 * result + this.isLoading.hashCode()
        result = 31 * result + this.isVisible.hashCode()
        result = 31 * result + this.shadowElevation
        result = 31 * result + (this.accessibility?.hashCode() ?: 0)
        result = 31 * result + (this.pagerTabs?.hashCode() ?: 0)
        result = 31 * result + this.pagerLists.hashCode()
        result = 31 * result + this.pagerAccessibilityLabelLists.hashCode()
        result = 31 * result + this.currentPageIndex
        result = 31 * result + this.pagerTabListSpacing
        return result
    }
    /**
     * Builds one line of name=value pairs in declaration order. Null fields print as null, and
     * lists use their bracketed form.
     */
    override fun toString(): String
    {
        val uid = this.uid
        val componentType = this.componentType
        val relativeWidth = this.relativeWidth
        val maxWidth = this.maxWidth
        val isLoading = this.isLoading
        val isVisible = this.isVisible
        val shadowElevation = this.shadowElevation
        val accessibility = this.accessibility
        val pagerTabs = this.pagerTabs
        val pagerLists = this.pagerLists
        val pagerAccessibilityLabelLists = this.pagerAccessibilityLabelLists
        val currentPageIndex = this.currentPageIndex
        val pagerTabListSpacing = this.pagerTabListSpacing
        return "PagerListContainerComponent {uid=" + uid + ",componentType=" + componentType + ",relativeWidth=" + relativeWidth + ",maxWidth=" + maxWidth + ",isLoading=" + isLoading + ",isVisible=" + isVisible + ",shadowElevation=" + shadowElevation + ",accessibility=" + accessibility + ",pagerTabs=" + pagerTabs + ",pagerLists=" + pagerLists + ",pagerAccessibilityLabelLists=" + pagerAccessibilityLabelLists + ",currentPageIndex=" + currentPageIndex + ",pagerTabListSpacing=" + pagerTabListSpacing + "}"
    }
}
