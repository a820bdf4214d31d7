package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * After a realtime presentation ends, we present an AutoGO card and provide an option to the user to restart the service.
 */
data class AutoGO(
    /**
     * An icon, such as a banana, indicating the service has ended.
     */
    val emoji: String,
    /**
     *  "The service has ended", "Fare purchase was cancelled", etc.
     */
    val title: SmartString,
    /**
     * A call-to-action for refund instructions. If tapped, redirect to the payment provider's website.
     * <br>Example: "How to request a refund"
     */
    val subtitle: Label,
    /**
     * Tapping this button calls refresh.
     */
    val goButton: ImageButton,
    /**
     * The background color of the GO button. 
     */
    val backgroundColor: Colors,
    /**
     * Tapping on this button dismisses this card.
     */
    val dismissAction: UserAction
) {
    /**
     * Uses the same 527-seeded, times-31 fold as the other records, over all six fields in
     * declaration order. Int overflow wraps silently, which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = (emoji.hashCode() + 527) * 31
        result = (title.hashCode() + result) * 31
        result = (subtitle.hashCode() + result) * 31
        result = (goButton.hashCode() + result) * 31
        result = (backgroundColor.hashCode() + result) * 31
        return dismissAction.hashCode() + result
    }

    /**
     * Every field is printed, including the dismiss action. The "Name {field=value,...}" layout
     * replaces the data class default "Name(field=value, ...)".
     */
    override fun toString(): String =
        "AutoGO {emoji=" + emoji + ",title=" + title + ",subtitle=" + subtitle + ",goButton=" + goButton +
            ",backgroundColor=" + backgroundColor + ",dismissAction=" + dismissAction + "}"
}
