/*
 * Creates and updates a ModifierNode from a selection flag, button theme, label visibility, stable
 * key and painter. Equality over those inputs decides whether an existing node needs updating.
 */
package unnamed

private class ModifierNodeFactory(
    val selected: Boolean,
    val config: ButtonTheme?,
    val showLabel: Boolean,
    val stableKey: NodeRole,
    val painter: Action1,
) : t97<ModifierNode>() {

    override fun b() = ModifierNode(
        isSelected = selected,
        buttonTheme = config,
        showLabel = showLabel,
        stableId = stableKey,
        content = painter
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ModifierNodeFactory::class.java != other.javaClass) return false
        other as ModifierNodeFactory
        if (selected != other.selected) return false
        if (config != other.config) return false
        if (showLabel != other.showLabel) return false
        if (stableKey != other.stableKey) return false
        // The painter is compared by identity, so a new lambda instance counts as a change even if
        // it behaves the same.
        return painter === other.painter
    }

    override fun g(node: ModifierNode) {
        // Semantics are invalidated only when the selection actually flips; the other properties
        // are reapplied on every update.
        if (node.isSelected != selected) {
            node.isSelected = selected
            SemanticsUtils.invalidateSemantics(node)
        }
        node.content = painter
        node.setButtonConfig(config, null, false, showLabel, null, stableKey, node.clickHandler)
    }

    /**
     * Painter identity equality implies the same hashCode, so hashing stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        // Fixed slots: an always-null factory and an always-false flag
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + showLabel.hashCode()
        result = 31 * result + stableKey.value.hashCode()
        result = 31 * result + painter.hashCode()
        return result
    }
}
