/*
 * Models a list tile that shows text, handing its shared display properties to the Component base
 * and adding its own text. Equality, hashing and the string form are written by hand and cover all
 * seven properties, so two tiles match only when every field matches.
 */
package sydeto.java.src

/**
 * Each overridden property is also passed to the Component constructor, so the base class and this
 * subclass hold the same values.
 */
data class TicketsListTileComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val accessibilityLabel: String?,
    val text: String
) : Component(
    uid = uid,
    componentType = componentType,
    relativeWidth = relativeWidth,
    isLoading = isLoading,
    isVisible = isVisible,
    accessibilityLabel = accessibilityLabel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one even with
        // equal fields, and a null other yields false through the safe call.
        if (TicketsListTileComponent::class.java != other?.javaClass) return false
        other as TicketsListTileComponent
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (text != other.text) return false
        return true
    }

    // Hash seeded with 17 and combined with a factor of 31 per field
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // A null label hashes as 0, keeping hashCode consistent with equals, which treats two null
        // labels as equal.
        result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        return result
    }

    /**
     * Lists every field, text included, and a null label prints as "null".
     */
    override fun toString(): String =
        "TicketsListTileComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth," +
            "isLoading=$isLoading,isVisible=$isVisible,accessibilityLabel=$accessibilityLabel,text=$text}"
}
