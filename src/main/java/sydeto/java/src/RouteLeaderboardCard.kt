/*
 * Models an end-of-ride card that also carries a button for showing the leaderboard. The nine
 * shared card properties are overridden here and passed unchanged to the EndOfRideCard
 * constructor, and showLeaderboardButton is the only added property. hashCode and toString both
 * cover all ten properties in declaration order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * As a data class, equals and copy are generated from all ten constructor properties, the same set
 * hashCode folds in, so equal cards give equal hashes.
 */
data class RouteLeaderboardCard (
    override val category: EndOfRideCardCategory,
    override val header: EndOfRideCardHeader,
    override val title: SmartString?,
    override val cardStackBackgroundColor: Colors?,
    override val screenBackgroundColor: Colors?,
    override val screenForegroundColor: Colors?,
    override val subtitle: SmartString?,
    override val button: TextButton?,
    override val swipeAction: UserAction?,
    val showLeaderboardButton: ImageTextImageButton,
    ): EndOfRideCard(category, header, title, cardStackBackgroundColor, screenBackgroundColor, screenForegroundColor, subtitle, button, swipeAction) {
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + category.hashCode()
        result = result * 31 + header.hashCode()
        // Each nullable property adds 0 when null, so a card without a title still hashes;
        // category, header and showLeaderboardButton are non-null and hashed directly.
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (cardStackBackgroundColor?.hashCode() ?: 0)
        result = result * 31 + (screenBackgroundColor?.hashCode() ?: 0)
        result = result * 31 + (screenForegroundColor?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (button?.hashCode() ?: 0)
        result = result * 31 + (swipeAction?.hashCode() ?: 0)
        result = result * 31 + showLeaderboardButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteLeaderboardCard {category=" + category + ",header=" + header + ",title=" + title +
            ",cardStackBackgroundColor=" + cardStackBackgroundColor +
            ",screenBackgroundColor=" + screenBackgroundColor +
            ",screenForegroundColor=" + screenForegroundColor + ",subtitle=" + subtitle +
            ",button=" + button + ",swipeAction=" + swipeAction +
            ",showLeaderboardButton=" + showLeaderboardButton + "}"
    }
}
