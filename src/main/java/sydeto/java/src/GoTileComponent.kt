/*
 * Tile model that extends Component with a title, a subtitle, an indicator button, background
 * avatars, a background color, an offline flag and an optional SmartString accessibility label.
 * Its eight inherited properties are overridden and also forwarded unchanged to the Component
 * constructor. The hand-written equals, hashCode and toString all cover the same fifteen
 * properties in the same order. A new constructor property must be added to all three, or equality
 * and hashing can fall out of step.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString

import java.util.ArrayList

/**
 * backgroundAvatars is an ArrayList, so its contents can change after construction, and the
 * results of equals and hashCode change with them.
 */
public data class GoTileComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val accessibilityLabel: String?,
    override val accessibilityHint: String?,
    override val shadowElevation: Int,
    public val title: SmartString,
    public val subtitle: SmartString,
    public val crowdsourceIndicatorButton: CrowdsourceIndicatorButton,
    public val backgroundAvatars: ArrayList<SimpleAvatar>,
    public val backgroundColor: Colors,
    public val offline: Boolean,
    public val accessibilityLabelSmartString: SmartString?
) : Component(uid, componentType, relativeWidth, isLoading, isVisible, accessibilityLabel, accessibilityHint, shadowElevation) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other fails this check, because other?.javaClass is null. A Component of any
        // other runtime class is never equal, even when its eight base properties match.
        if (GoTileComponent::class.java != other?.javaClass) {
            return false
        }
        other as GoTileComponent
        if (uid != other.uid) {
            return false
        }
        if (componentType != other.componentType) {
            return false
        }
        if (relativeWidth != other.relativeWidth) {
            return false
        }
        if (isLoading != other.isLoading) {
            return false
        }
        if (isVisible != other.isVisible) {
            return false
        }
        // Nullable fields compare with Kotlin ==, so two nulls are equal, but null and a value are
        // not.
        if (accessibilityLabel != other.accessibilityLabel) {
            return false
        }
        if (accessibilityHint != other.accessibilityHint) {
            return false
        }
        if (shadowElevation != other.shadowElevation) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (crowdsourceIndicatorButton != other.crowdsourceIndicatorButton) {
            return false
        }
        // ArrayList equality compares elements in order, so tiles with the same avatars in a
        // different order are unequal.
        if (backgroundAvatars != other.backgroundAvatars) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (offline != other.offline) {
            return false
        }
        if (accessibilityLabelSmartString != other.accessibilityLabelSmartString) {
            return false
        }
        return true
    }

    /**
     * The result starts at 17 and folds in each property with multiplier 31, in the same order as
     * equals, and Int overflow wraps silently. For example, if uid hashed to 0, the result after
     * the first step would be 31 * 17 = 527.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // Boolean hashCode gives 1231 for true and 1237 for false, so the two values always
        // contribute different terms.
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // A null field adds 0, which stays consistent with equals treating two nulls as equal.
        result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + (accessibilityHint?.hashCode() ?: 0)
        // The Int value is added directly, which is the same as its hashCode.
        result = 31 * result + shadowElevation
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + crowdsourceIndicatorButton.hashCode()
        result = 31 * result + backgroundAvatars.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + offline.hashCode()
        result = 31 * result + (accessibilityLabelSmartString?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the class name followed by all fifteen properties in brackets, in declaration order.
     * Null fields print as null, and nested values use their own toString.
     */
    override fun toString(): String {
        return "GoTileComponent {uid=" + uid + ",componentType=" + componentType +
            ",relativeWidth=" + relativeWidth + ",isLoading=" + isLoading +
            ",isVisible=" + isVisible + ",accessibilityLabel=" + accessibilityLabel +
            ",accessibilityHint=" + accessibilityHint + ",shadowElevation=" + shadowElevation +
            ",title=" + title + ",subtitle=" + subtitle +
            ",crowdsourceIndicatorButton=" + crowdsourceIndicatorButton +
            ",backgroundAvatars=" + backgroundAvatars + ",backgroundColor=" + backgroundColor +
            ",offline=" + offline + ",accessibilityLabelSmartString=" + accessibilityLabelSmartString + "}"
    }
}
