/*
 * Holds the immutable state of a time picker element. The shared Component fields are passed on to
 * the superclass constructor, while the buttons, date, timezone, user action and Android colors
 * belong to this type alone. Equality, hashing and the text form are written by hand and cover all
 * thirteen constructor properties in the same order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.DateTime
import com.calvalio.droid.shared.model.cpp.UserAction
import kotlin.jvm.internal.Intrinsics

data class TimePickerComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val buttons: ArrayList<TextButton>,
    val date: DateTime,
    val timezone: String,
    val userAction: UserAction,
    val androidColors: TimePickerAndroidColors,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
    /**
     * Only an object of exactly this runtime class can match, so a subclass instance never equals
     * a TimePickerComponent. Intrinsics.areEqual treats two nulls as equal, and buttons is
     * compared element by element through ArrayList.equals.
     */
    override fun equals(other: Any?) = this === other || (other != null && this::class.java == other::class.java && (other as? TimePickerComponent)?.let {
        Intrinsics.areEqual(uid, it.uid) &&
        componentType == it.componentType &&
        relativeWidth == it.relativeWidth &&
        Intrinsics.areEqual(maxWidth, it.maxWidth) &&
        isLoading == it.isLoading &&
        isVisible == it.isVisible &&
        shadowElevation == it.shadowElevation &&
        Intrinsics.areEqual(accessibility, it.accessibility) &&
        Intrinsics.areEqual(buttons, it.buttons) &&
        Intrinsics.areEqual(date, it.date) &&
        Intrinsics.areEqual(timezone, it.timezone) &&
        Intrinsics.areEqual(userAction, it.userAction) &&
        Intrinsics.areEqual(androidColors, it.androidColors)
    } ?: false)

    override fun hashCode(): Int {
        // The hash starts at 17 and multiplies by 31 for each field. For example, after uid the
        // value is 31 * 17 + uid.hashCode() = 527 + uid.hashCode(). A null maxWidth or
        // accessibility adds 0, and overflow wraps in Int arithmetic.
        var hash = 17
        hash = 31 * hash + uid.hashCode()
        hash = 31 * hash + componentType.hashCode()
        hash = 31 * hash + relativeWidth.hashCode()
        hash = 31 * hash + (maxWidth?.hashCode() ?: 0)
        hash = 31 * hash + isLoading.hashCode()
        hash = 31 * hash + isVisible.hashCode()
        hash = 31 * hash + shadowElevation
        hash = 31 * hash + (accessibility?.hashCode() ?: 0)
        // The hash follows the current contents of buttons, so adding or removing a button changes
        // the result.
        hash = 31 * hash + buttons.hashCode()
        hash = 31 * hash + date.hashCode()
        hash = 31 * hash + timezone.hashCode()
        hash = 31 * hash + userAction.hashCode()
        hash = 31 * hash + androidColors.hashCode()
        return hash
    }

    override fun toString() = "TimePickerComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth,maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation,accessibility=$accessibility,buttons=$buttons,date=$date,timezone=$timezone,userAction=$userAction,androidColors=$androidColors}"
}
