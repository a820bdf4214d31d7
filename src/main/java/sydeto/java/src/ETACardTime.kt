/*
 * Holds the values of one time-row card: the shared card fields passed to ETACard plus thirteen
 * fields for the row's real-time state, ETA text, header items, indicator images and tags. The
 * class and its fields are open, so subclasses can override them, and equals, hashCode and
 * toString read every field through its property, so overridden values are the ones compared,
 * hashed and printed. All three methods walk the same twenty-one fields in the same order, and a
 * new field has to be added to each.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

import java.util.ArrayList

/**
 * An ETA card that shows a time row.
 */
open class ETACardTime
/**
 * Constructor.
 */
(override val identifier: Long,
        override val type: ETACardType,
        override val width: Int,
        override val isSelected: Boolean,
        override val backgroundColor: Colors,
        override val shadowColor: Colors,
        override val tapAction: UserAction?,
        override val accessibility: Accessibility?,
        open val isRealTime: Boolean,
        open val isCrossedOut: Boolean,
        open val realTimeColor: Colors,
        open val eta: SmartString,
        open val topRightButton: ImageButton?,
        open val topSmartString: SmartString?,
        open val branchCodeTag: ETATag?,
        open val headsign: SmartString?,
        open val separatorColor: Colors?,
        open val indicators: ArrayList<ImageViewModel>,
        open val infoTags: ArrayList<ETATag>,
        open val shouldDisplayIndicatorArea: Boolean,
        open val shouldDisplayHeaderArea: Boolean
) : ETACard(identifier, type, width, isSelected, backgroundColor, shadowColor, tapAction, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class means a subclass instance is never equal to a
        // plain ETACardTime even when every field matches, and null never matches.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here because the class check above has already passed.
        other as ETACardTime

        if (identifier != other.identifier) return false
        if (type != other.type) return false
        if (width != other.width) return false
        if (isSelected != other.isSelected) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shadowColor != other.shadowColor) return false
        if (tapAction != other.tapAction) return false
        if (accessibility != other.accessibility) return false
        if (isRealTime != other.isRealTime) return false
        if (isCrossedOut != other.isCrossedOut) return false
        if (realTimeColor != other.realTimeColor) return false
        if (eta != other.eta) return false
        if (topRightButton != other.topRightButton) return false
        if (topSmartString != other.topSmartString) return false
        if (branchCodeTag != other.branchCodeTag) return false
        if (headsign != other.headsign) return false
        if (separatorColor != other.separatorColor) return false
        // ArrayList equality compares elements pairwise in order, so the same indicators in a
        // different order make the cards unequal, and an empty list equals only another empty
        // list.
        if (indicators != other.indicators) return false
        if (infoTags != other.infoTags) return false
        if (shouldDisplayIndicatorArea != other.shouldDisplayIndicatorArea) return false
        if (shouldDisplayHeaderArea != other.shouldDisplayHeaderArea) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // Same 17/31 scheme as the image card, with Int overflow wrapping; a null field such as
        // topRightButton adds 0 through Kotlin's nullable hashCode.
        result = 31 * result + identifier.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + width
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + tapAction.hashCode()
        result = 31 * result + accessibility.hashCode()
        // Booleans hash to 1231 for true and 1237 for false on the JVM, so two cards differing
        // only in isRealTime still get different hashes.
        result = 31 * result + isRealTime.hashCode()
        result = 31 * result + isCrossedOut.hashCode()
        result = 31 * result + realTimeColor.hashCode()
        result = 31 * result + eta.hashCode()
        result = 31 * result + topRightButton.hashCode()
        result = 31 * result + topSmartString.hashCode()
        result = 31 * result + branchCodeTag.hashCode()
        result = 31 * result + headsign.hashCode()
        result = 31 * result + separatorColor.hashCode()
        // The list hashes follow their current contents, so changing either list after the card is
        // stored in a hash-based collection changes its hash.
        result = 31 * result + indicators.hashCode()
        result = 31 * result + infoTags.hashCode()
        result = 31 * result + shouldDisplayIndicatorArea.hashCode()
        result = 31 * result + shouldDisplayHeaderArea.hashCode()
        return result
    }

    override fun toString(): String {
        // The text lists all twenty-one fields, each through its own toString, including the
        // elements of both lists.
        return "ETACardTime {identifier=$identifier,type=$type,width=$width,isSelected=$isSelected,backgroundColor=$backgroundColor,shadowColor=$shadowColor,tapAction=$tapAction,accessibility=$accessibility,isRealTime=$isRealTime,isCrossedOut=$isCrossedOut,realTimeColor=$realTimeColor,eta=$eta,topRightButton=$topRightButton,topSmartString=$topSmartString,branchCodeTag=$branchCodeTag,headsign=$headsign,separatorColor=$separatorColor,indicators=$indicators,infoTags=$infoTags,shouldDisplayIndicatorArea=$shouldDisplayIndicatorArea,shouldDisplayHeaderArea=$shouldDisplayHeaderArea}"
    }
}
