package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class AvatarHeaderComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    /**
     * The action triggered by tapping the "Done" button.
     */
    val userAction: UserAction,
    /**
     * A food-themed emoji, whereemoji bonks avatar. 
     * It could be any other emoji on super rare occasions, such as 👋 or 🥳.
     */
    val emoji: String,
    /**
     * The normalized centroid of the emoji ink.<br>
     * Example:<br>
     * 1) We want to make sure we bonk the avatar near the mouth. Usually, an emoji is centered on its mouth/beak, but not always, especially for side-facing emojis.<br>
     * 2)  If all the food emojis are vertically aligned, you’d be able to bonk them with the same transformation. 
     */
    val emojiInkCentroid: EmojiInkCentroid?,
    /**
     * The image of a relevant crown the avatar could wear.<br>
     * Example:<br>
     * When the user is the #1 cyclist in a road, #1 paddler in a river, etc., put a little crown on their avatar.
     */
    val crownImage: ImageViewModel?,
    /**
     * The user’s Transit username (the one that shows up in leaderboards). 
     * Parts of this label will have a different color to emphasize words sometimes.
     */
    val firstUsername: Label,
    /**
     * The user’s Transit username (the one that shows up in leaderboards). Parts of this label will have a different color to emphasize words sometimes.
     */
    val secondUsername: Label,
    /**
     * The color of the spinning rays behind the avatar.
     */
    val spinningRaysColor: Colors,
    /**
     * The info button to show the crowdsourcing tooltip.
     */
    val crowdsourceSection: CrowdsourceSection
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
    /**
     * The eight inherited Component fields are folded first, in constructor order, then this
     * class's own. Reordering changes every hash value, though equal objects still hash equally.
     */
    override fun hashCode(): Int {
        var result = (uid.hashCode() + 527) * 31
        result = (componentType.hashCode() + result) * 31
        result = (relativeWidth.hashCode() + result) * 31
        // Absent optional values contribute 0, so a null maxWidth hashes like a maxWidth of 0.
        // Equality still tells them apart.
        result = (result + (maxWidth?.hashCode() ?: 0)) * 31
        // Booleans contribute their JVM hash, 1231 for true and 1237 for false.
        result = (isLoading.hashCode() + result) * 31
        result = (isVisible.hashCode() + result) * 31
        // The elevation is added as its own value, which is what Int.hashCode would return anyway.
        result = (shadowElevation + result) * 31
        result = (result + (accessibility?.hashCode() ?: 0)) * 31
        result = (userAction.hashCode() + result) * 31
        result = (emoji.hashCode() + result) * 31
        result = (result + (emojiInkCentroid?.hashCode() ?: 0)) * 31
        result = (result + (crownImage?.hashCode() ?: 0)) * 31
        result = (firstUsername.hashCode() + result) * 31
        result = (secondUsername.hashCode() + result) * 31
        result = (spinningRaysColor.hashCode() + result) * 31
        return crowdsourceSection.hashCode() + result
    }

    /**
     * Nullable fields such as maxWidth and crownImage print as the text "null" through string
     * concatenation.
     */
    override fun toString(): String =
        "AvatarHeaderComponent {uid=" + uid + ",componentType=" + componentType + ",relativeWidth=" + relativeWidth +
            ",maxWidth=" + maxWidth + ",isLoading=" + isLoading + ",isVisible=" + isVisible +
            ",shadowElevation=" + shadowElevation + ",accessibility=" + accessibility + ",userAction=" + userAction +
            ",emoji=" + emoji + ",emojiInkCentroid=" + emojiInkCentroid + ",crownImage=" + crownImage +
            ",firstUsername=" + firstUsername + ",secondUsername=" + secondUsername +
            ",spinningRaysColor=" + spinningRaysColor + ",crowdsourceSection=" + crowdsourceSection + "}"
}
