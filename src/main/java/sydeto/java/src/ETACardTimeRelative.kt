/*
 * Models a relative-time ETA card as an immutable value. Every shared property is declared as an
 * override and forwarded unchanged to the ETACardTime constructor, and minuteLabel is the one
 * extra field. hashCode and toString are written out by hand over all 22 constructor properties in
 * declaration order, so they follow the class's property list.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import java.util.ArrayList

/**
 * Adding a shared property means declaring it here, passing it in the super call, and adding it to
 * hashCode and toString below.
 */
data class ETACardTimeRelative(
    override val identifier: Long,
    override val type: ETACardType,
    override val width: Int,
    override val isSelected: Boolean,
    override val backgroundColor: Colors,
    override val shadowColor: Colors,
    override val tapAction: UserAction?,
    override val accessibility: Accessibility?,
    override val isRealTime: Boolean,
    override val isCrossedOut: Boolean,
    override val realTimeColor: Colors,
    override val eta: SmartString,
    override val topRightButton: ImageButton?,
    override val topSmartString: SmartString?,
    override val branchCodeTag: ETATag?,
    override val headsign: SmartString?,
    override val separatorColor: Colors?,
    override val indicators: ArrayList<ImageViewModel>,
    override val infoTags: ArrayList<ETATag>,
    override val shouldDisplayIndicatorArea: Boolean,
    override val shouldDisplayHeaderArea: Boolean,
    val minuteLabel: Label,
) : ETACardTime(
    identifier = identifier,
    type = type,
    width = width,
    isSelected = isSelected,
    backgroundColor = backgroundColor,
    shadowColor = shadowColor,
    tapAction = tapAction,
    accessibility = accessibility,
    isRealTime = isRealTime,
    isCrossedOut = isCrossedOut,
    realTimeColor = realTimeColor,
    eta = eta,
    topRightButton = topRightButton,
    topSmartString = topSmartString,
    branchCodeTag = branchCodeTag,
    headsign = headsign,
    separatorColor = separatorColor,
    indicators = indicators,
    infoTags = infoTags,
    shouldDisplayIndicatorArea = shouldDisplayIndicatorArea,
    shouldDisplayHeaderArea = shouldDisplayHeaderArea,
) {
    // Hash seeded with 17 and folded with 31, field by field.
    override fun hashCode(): Int {
        var result = 17
        // For a Long, hashCode folds the high and low 32 bits together, so identifier 5 gives 31 *
        // 17 + 5 = 532.
        result = 31 * result + identifier.hashCode()
        result = 31 * result + type.hashCode()
        // width is an Int, so its own value is added with no hashCode call.
        result = 31 * result + width
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        // A null field adds 0, so null and a value whose hash is 0 give the same step.
        result = 31 * result + (tapAction?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + isRealTime.hashCode()
        result = 31 * result + isCrossedOut.hashCode()
        result = 31 * result + realTimeColor.hashCode()
        result = 31 * result + eta.hashCode()
        result = 31 * result + (topRightButton?.hashCode() ?: 0)
        result = 31 * result + (topSmartString?.hashCode() ?: 0)
        result = 31 * result + (branchCodeTag?.hashCode() ?: 0)
        result = 31 * result + (headsign?.hashCode() ?: 0)
        result = 31 * result + (separatorColor?.hashCode() ?: 0)
        // A list's hash depends on its element order and contents. Changing indicators or infoTags
        // after the card is used as a hash key therefore changes its hash.
        result = 31 * result + indicators.hashCode()
        result = 31 * result + infoTags.hashCode()
        result = 31 * result + shouldDisplayIndicatorArea.hashCode()
        result = 31 * result + shouldDisplayHeaderArea.hashCode()
        // Int overflow wraps around silently throughout, and reordering these lines changes every
        // hash.
        result = 31 * result + minuteLabel.hashCode()
        return result
    }

    // Nullable fields print as null, and the parts are joined with no spaces after the commas.
    override fun toString(): String =
        "ETACardTimeRelative {identifier=$identifier,type=$type,width=$width,isSelected=$isSelected" +
            ",backgroundColor=$backgroundColor,shadowColor=$shadowColor,tapAction=$tapAction" +
            ",accessibility=$accessibility,isRealTime=$isRealTime,isCrossedOut=$isCrossedOut" +
            ",realTimeColor=$realTimeColor,eta=$eta,topRightButton=$topRightButton" +
            ",topSmartString=$topSmartString,branchCodeTag=$branchCodeTag,headsign=$headsign" +
            ",separatorColor=$separatorColor,indicators=$indicators,infoTags=$infoTags" +
            ",shouldDisplayIndicatorArea=$shouldDisplayIndicatorArea,shouldDisplayHeaderArea=" +
            "$shouldDisplayHeaderArea,minuteLabel=$minuteLabel}"
}
