/*
 * Models one trip-planner result row that shows a partner. It passes type, separator state,
 * loading state, the optional action and the identifier to TripPlannerCell, and adds a logo, a
 * message label, a background color and effect, and a button. The hand-written equals, hashCode
 * and toString all use the same ten properties in the same order, which keeps equal instances at
 * equal hash values.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

public data class PartnerCell(
    public override val type: TripPlannerCellType,
    public override val separatorState: VisibilityState,
    public override val loadingState: LoadingState,
    public override val action: UserAction?,
    public override val identifier: TripPlannerResultsId,
    public val logo: ImageViewModel,
    public val message: Label,
    public val backgroundColor: Colors,
    public val backgroundEffect: BackgroundEffect,
    public val button: ImageTextImageButton
) : TripPlannerCell(type,separatorState,loadingState,action,identifier)
{


    /**
     * Requires the exact runtime class PartnerCell, so another TripPlannerCell kind with the same
     * identifier is never equal. Action is the only nullable property here, and two null actions
     * count as equal.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (PartnerCell::class.java != other?.javaClass) return false
        other as PartnerCell
        if (this.type != other.type) return false
        if (this.separatorState != other.separatorState) return false
        if (this.loadingState != other.loadingState) return false
        if (this.action != other.action) return false
        if (this.identifier != other.identifier) return false
        if (this.logo != other.logo) return false
        if (this.message != other.message) return false
        if (this.backgroundColor != other.backgroundColor) return false
        if (this.backgroundEffect != other.backgroundEffect) return false
        if (this.button != other.button) return false
        return true
    }
    /**
     * Uses the same fold of 17 and then 31 per property, with a null action adding 0. Because each
     * earlier term is multiplied by 31 again at every later step, reordering these lines changes
     * every resulting hash.
     */
    override fun hashCode(): Int
    {
        var result = 17
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.separatorState.hashCode()
        result = 31 * result + this.loadingState.hashCode()
        result = 31 * result + (this.action?.hashCode() ?: 0)
        result = 31 * result + this.identifier.hashCode()
        result = 31 * result + this.logo.hashCode()
        result = 31 * result + this.message.hashCode()
        result = 31 * result + this.backgroundColor.hashCode()
        result = 31 * result + this.backgroundEffect.hashCode()
        result = 31 * result + this.button.hashCode()
        return result
    }
    /**
     * Lists all ten properties as name=value pairs in braces after the class name. Nested values
     * use their own toString, and a null action prints as null.
     */
    override fun toString(): String
    {
        val type = this.type
        val separatorState = this.separatorState
        val loadingState = this.loadingState
        val action = this.action
        val identifier = this.identifier
        val logo = this.logo
        val message = this.message
        val backgroundColor = this.backgroundColor
        val backgroundEffect = this.backgroundEffect
        val button = this.button
        return "PartnerCell {type=" + type + ",separatorState=" + separatorState + ",loadingState=" + loadingState + ",action=" + action + ",identifier=" + identifier + ",logo=" + logo + ",message=" + message + ",backgroundColor=" + backgroundColor + ",backgroundEffect=" + backgroundEffect + ",button=" + button + "}"
    }
}
