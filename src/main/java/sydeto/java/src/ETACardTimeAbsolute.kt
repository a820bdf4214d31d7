/*
 * Models a card that shows an ETA. It carries every property of ETACardTime and adds two nullable
 * SmartString values, day and meridiem. The constructor passes all inherited values unchanged to
 * the ETACardTime constructor. equals, hashCode and toString are written by hand, and each covers
 * the same 23 properties in declaration order, ending with the two added ones.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Intrinsics

/**
 * Only day and meridiem are stored by this class alone. Either may be null, and neither is passed
 * to the superclass.
 */
data class ETACardTimeAbsolute(
	override val identifier: Long,
	override val type: ETACardType,
	override val width: Int,
	override val isSelected: Boolean,
	override val backgroundColor: Colors,
	override val shadowColor: Colors,
	override val tapAction: UserAction?,
	override val accessibility: Accessibility?,
	/**
	 * whether the ETA shown is a real time estimation
	 */
	override val isRealTime: Boolean,
	/**
	 * whether the ETA has been crossed out
	 */
	override val isCrossedOut: Boolean,
	/**
	 * the color to display real-time ETAs in
	 */
	override val realTimeColor: Colors,
	override val eta: SmartString,
	override val topRightButton: ImageButton?,    // nullable
	override val topSmartString: SmartString?,    // nullable
	override val branchCodeTag: ETATag?,    // nullable
	override val headsign: SmartString?,    // nullable
	override val separatorColor: Colors?,    // nullable
	override val indicators: ArrayList<ImageViewModel>,
	override val infoTags: ArrayList<ETATag>,
	override val shouldDisplayIndicatorArea: Boolean,
	override val shouldDisplayHeaderArea: Boolean,
	val day: SmartString?,    // nullable
	val meridiem: SmartString?,    // nullable
) : ETACardTime(
	identifier,
	type,
	width,
	isSelected,
	backgroundColor,
	shadowColor,
	tapAction,
	accessibility,
	isRealTime,
	isCrossedOut,
	realTimeColor,
	eta,
	topRightButton,
	topSmartString,
	branchCodeTag,
	headsign,
	separatorColor,
	indicators,
	infoTags,
	shouldDisplayIndicatorArea,
	shouldDisplayHeaderArea,
) {
	/**
	 * Two cards are equal only when they are of this exact class and all 23 properties match.
	 * Checking stops at the first mismatch.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing runtime classes, rather than using an is-check, means an instance of a
		// subclass or of another ETACardTime subtype never equals this card. A null other yields a
		// null class here, so the result is false.
		if (other?.javaClass != ETACardTimeAbsolute::class.java) return false
		other as ETACardTimeAbsolute

		// Primitive properties are compared with plain operators. Reference properties go through
		// Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
		if (identifier != other.identifier) return false
		if (type != other.type) return false
		if (width != other.width) return false
		if (isSelected != other.isSelected) return false
		if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) return false
		if (!Intrinsics.areEqual(shadowColor, other.shadowColor)) return false
		if (!Intrinsics.areEqual(tapAction, other.tapAction)) return false
		if (!Intrinsics.areEqual(accessibility, other.accessibility)) return false
		if (isRealTime != other.isRealTime) return false
		if (isCrossedOut != other.isCrossedOut) return false
		if (!Intrinsics.areEqual(realTimeColor, other.realTimeColor)) return false
		if (!Intrinsics.areEqual(eta, other.eta)) return false
		if (!Intrinsics.areEqual(topRightButton, other.topRightButton)) return false
		if (!Intrinsics.areEqual(topSmartString, other.topSmartString)) return false
		if (!Intrinsics.areEqual(branchCodeTag, other.branchCodeTag)) return false
		if (!Intrinsics.areEqual(headsign, other.headsign)) return false
		if (!Intrinsics.areEqual(separatorColor, other.separatorColor)) return false
		// List equality compares elements pairwise in order, so the same indicators in a different
		// order make the cards unequal.
		if (!Intrinsics.areEqual(indicators, other.indicators)) return false
		if (!Intrinsics.areEqual(infoTags, other.infoTags)) return false
		if (shouldDisplayIndicatorArea != other.shouldDisplayIndicatorArea) return false
		if (shouldDisplayHeaderArea != other.shouldDisplayHeaderArea) return false
		// Two cards that differ only in day or meridiem are unequal, even though the ETACardTime
		// properties match.
		if (!Intrinsics.areEqual(day, other.day)) return false
		if (!Intrinsics.areEqual(meridiem, other.meridiem)) return false

		return true
	}

	/**
	 * The hash starts at 17, and for each property it multiplies by 31 and adds that property's
	 * hash. Properties that are null contribute 0, and Int overflow simply wraps. For example,
	 * identifier 5 gives 17 * 31 + 5 = 532 after the first step. The properties are the same ones
	 * equals checks, so equal cards get equal hashes.
	 */
	override fun hashCode(): Int {
		var hash = 17
		hash = hash * 31 + identifier.hashCode()
		hash = hash * 31 + type.hashCode()
		hash = hash * 31 + width.hashCode()
		hash = hash * 31 + isSelected.hashCode()
		hash = hash * 31 + backgroundColor.hashCode()
		hash = hash * 31 + shadowColor.hashCode()
		hash = hash * 31 + (tapAction?.hashCode() ?: 0)
		hash = hash * 31 + (accessibility?.hashCode() ?: 0)
		hash = hash * 31 + isRealTime.hashCode()
		hash = hash * 31 + isCrossedOut.hashCode()
		hash = hash * 31 + realTimeColor.hashCode()
		hash = hash * 31 + eta.hashCode()
		hash = hash * 31 + (topRightButton?.hashCode() ?: 0)
		hash = hash * 31 + (topSmartString?.hashCode() ?: 0)
		hash = hash * 31 + (branchCodeTag?.hashCode() ?: 0)
		hash = hash * 31 + (headsign?.hashCode() ?: 0)
		hash = hash * 31 + (separatorColor?.hashCode() ?: 0)
		// List hashes depend on element order, which matches the order-sensitive list comparison
		// in equals.
		hash = hash * 31 + indicators.hashCode()
		hash = hash * 31 + infoTags.hashCode()
		hash = hash * 31 + shouldDisplayIndicatorArea.hashCode()
		hash = hash * 31 + shouldDisplayHeaderArea.hashCode()
		hash = hash * 31 + (day?.hashCode() ?: 0)
		hash = hash * 31 + (meridiem?.hashCode() ?: 0)

		return hash
	}

	/**
	 * Prints every property as name=value, separated by commas with no spaces. Null values appear
	 * as the text null.
	 */
	override fun toString(): String =
		"ETACardTimeAbsolute {" +
			"identifier=$identifier," +
			"type=$type," +
			"width=$width," +
			"isSelected=$isSelected," +
			"backgroundColor=$backgroundColor," +
			"shadowColor=$shadowColor," +
			"tapAction=$tapAction," +
			"accessibility=$accessibility," +
			"isRealTime=$isRealTime," +
			"isCrossedOut=$isCrossedOut," +
			"realTimeColor=$realTimeColor," +
			"eta=$eta," +
			"topRightButton=$topRightButton," +
			"topSmartString=$topSmartString," +
			"branchCodeTag=$branchCodeTag," +
			"headsign=$headsign," +
			"separatorColor=$separatorColor," +
			"indicators=$indicators," +
			"infoTags=$infoTags," +
			"shouldDisplayIndicatorArea=$shouldDisplayIndicatorArea," +
			"shouldDisplayHeaderArea=$shouldDisplayHeaderArea," +
			"day=$day," +
			"meridiem=$meridiem}"
}
