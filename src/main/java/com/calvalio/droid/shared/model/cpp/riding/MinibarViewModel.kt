/*
 * Holds the display data for one minibar as an immutable value, turning three groups of raw
 * constructor arguments into typed properties when it is built. The reminder type comes in as an
 * Int and becomes an enum. Some of the live-activity arguments become an optional header, and the
 * rest become a service-name holder. equals and hashCode compare by value, with arrays compared by
 * content. surveyContext is left out of both, so two models that differ only there count as equal.
 */
package com.calvalio.droid.shared.model.cpp.riding

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.search.timebar.Timebar
import sydeto.java.src.Label

class MinibarViewModel(
    val title: String,
    val leftImage: ImageViewModel?,
    val leftText: String?,
    val rightText: String?,
    reminderType: Int,
    val actions: Array<ActionViewModel>,
    val timebar: Timebar?,
    val frequencyLeftImage: ImageViewModel?,
    val frequencyText: String?,
    val frequencyColor: Colors?,
    val surveyContext: Long,
    _liveActivityTitlePart1: Label?,
    _liveActivityTitlePart2: Label?,
    _liveActivitySubtitle: String?,
    _liveActivityHasRealTime: Boolean,
    _liveActivityServiceName: ServiceName?,
    _liveActivityFallbackServiceName: ServiceName?,
    _liveActivityWalkingLegType: Int,
    val shouldNotifyWithLiveActivity: Boolean,
) {
    /**
     * Ordinals match the incoming Int: 0 is BeforeLeaving and 1 is BeforeDeparture.
     */
    enum class ReminderType {
        BeforeLeaving,
        BeforeDeparture,
    }

    /**
     * The -1 sentinel and any value of 2 or more both fall back to BeforeLeaving. For example, 1
     * gives BeforeDeparture and 5 gives BeforeLeaving.
     */
    val reminderType = if (reminderType == -1 || reminderType >= ReminderType.values().size) ReminderType.BeforeLeaving else ReminderType.values()[reminderType]
    /**
     * Built only when both title part 1 and the subtitle are present; part 2 may still be null
     * inside the header.
     */
    val liveActivityHeader = if (_liveActivityTitlePart1 != null && _liveActivitySubtitle != null) LiveActivityHeader(_liveActivityTitlePart1, _liveActivityTitlePart2, _liveActivitySubtitle, _liveActivityHasRealTime) else null
    /**
     * Always constructed, even when both service names are null.
     */
    val liveActivityServiceName = LiveActivityServiceName(_liveActivityServiceName, _liveActivityFallbackServiceName, _liveActivityWalkingLegType)

    /**
     * Requires the exact same class and compares the derived properties rather than the raw
     * constructor Ints.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MinibarViewModel

        if (title != other.title) return false
        if (leftImage != other.leftImage) return false
        if (leftText != other.leftText) return false
        if (rightText != other.rightText) return false
        // Arrays are compared element by element, because != on arrays would only check identity.
        if (!actions.contentEquals(other.actions)) return false
        if (timebar != other.timebar) return false
        if (frequencyLeftImage != other.frequencyLeftImage) return false
        if (frequencyText != other.frequencyText) return false
        if (frequencyColor != other.frequencyColor) return false
        if (reminderType != other.reminderType) return false
        if (liveActivityHeader != other.liveActivityHeader) return false
        if (liveActivityServiceName != other.liveActivityServiceName) return false
        if (shouldNotifyWithLiveActivity != other.shouldNotifyWithLiveActivity) return false

        return true
    }

    /**
     * Combines the same fields as equals except shouldNotifyWithLiveActivity, so objects that are
     * equal still hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (leftImage?.hashCode() ?: 0)
        result = 31 * result + (leftText?.hashCode() ?: 0)
        result = 31 * result + (rightText?.hashCode() ?: 0)
        // Hashes the array by content so that it matches the contentEquals check.
        result = 31 * result + actions.contentHashCode()
        result = 31 * result + (timebar?.hashCode() ?: 0)
        result = 31 * result + (frequencyLeftImage?.hashCode() ?: 0)
        result = 31 * result + (frequencyText?.hashCode() ?: 0)
        result = 31 * result + (frequencyColor?.hashCode() ?: 0)
        result = 31 * result + reminderType.hashCode()
        result = 31 * result + (liveActivityHeader?.hashCode() ?: 0)
        result = 31 * result + liveActivityServiceName.hashCode()
        return result
    }

    /**
     * Lists only the display fields; the live-activity, survey and notify values do not appear.
     */
    override fun toString(): String {
        return "MinibarViewModel(title='$title', leftImage=$leftImage, leftText=$leftText, rightText=$rightText, actions=${actions.contentToString()}, timebar=$timebar', frequencyLeftImage=$frequencyLeftImage, frequencyText=$frequencyText, frequencyColor=$frequencyColor, reminderType=$reminderType)"
    }
}
