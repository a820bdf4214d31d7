/*
 * Describes a tile button with a hint, title, body, optional background gradient, right-hand image
 * button, user action and padding. It also carries the eight shared values passed up to Component.
 * The data class generates equals over all eighteen constructor properties. The hand-written
 * hashCode folds in the same eighteen, so equal objects always hash alike, and toString lists
 * every field.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

data class YearInTransitTileButtonComponent(
    override val uid: String, override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth, override val maxWidth: Int?,
    override val isLoading: Boolean, override val isVisible: Boolean, override val shadowElevation: Int,
    override val accessibility: Accessibility?, val cornerRadius: Int, val hint: Label,
    val title: Label, val body: Label,
    val backgroundStyle: BackgroundStyle, val backgroundGradientStart: Colors?,
    val backgroundGradientEnd: Colors?, val rightButton: ImageButton,
    val userAction: UserAction, val padding: Padding
) : Component(
    uid,
    componentType,
    relativeWidth,
    maxWidth,
    isLoading,
    isVisible,
    shadowElevation,
    accessibility
) {
    // Hash seeded with 17, each field folded in with a factor of 31
    override fun hashCode(): Int {
        // Fields are folded in declaration order, so reordering these lines changes every hash
        // value but never equality.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // Int fields such as shadowElevation and cornerRadius are added as they are, which equals
        // their own hashCode.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + cornerRadius
        result = 31 * result + hint.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + backgroundStyle.hashCode()
        // Either gradient end may be null on its own; a null adds 0, so a missing start hashes
        // like a start whose hash is 0.
        result = 31 * result + (backgroundGradientStart?.hashCode() ?: 0)
        result = 31 * result + (backgroundGradientEnd?.hashCode() ?: 0)
        result = 31 * result + rightButton.hashCode()
        result = 31 * result + userAction.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        // The output is the class name, a space, then comma-separated name=value pairs with no
        // spaces inside braces. Nested labels, the button and the action print through their own
        // toString.
        return "YearInTransitTileButtonComponent {uid=$uid,componentType=$componentType," +
            "relativeWidth=$relativeWidth,maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible," +
            "shadowElevation=$shadowElevation,accessibility=$accessibility,cornerRadius=$cornerRadius," +
            "hint=$hint,title=$title,body=$body,backgroundStyle=$backgroundStyle," +
            "backgroundGradientStart=$backgroundGradientStart,backgroundGradientEnd=$backgroundGradientEnd," +
            "rightButton=$rightButton,userAction=$userAction,padding=$padding}"
    }
}
