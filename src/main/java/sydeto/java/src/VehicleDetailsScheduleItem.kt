/*
 * Holds the display values of one schedule entry: a color, a real-time flag, a time text and an
 * indicator string, compared and hashed field by field.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import kotlin.jvm.internal.Intrinsics

data class VehicleDetailsScheduleItem (
    val foregroundColor: Colors,
    val isRealTime: Boolean,
    val time: SmartString,
    val timeIndicator: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleDetailsScheduleItem
        // Intrinsics.areEqual is a null-safe equals, and every field here is non-null, so each
        // check falls through to the field's own equals.
        return      Intrinsics.areEqual(foregroundColor, other.foregroundColor) &&
            isRealTime == other.isRealTime &&
            Intrinsics.areEqual(time, other.time) &&
            Intrinsics.areEqual(timeIndicator, other.timeIndicator)
    }

    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + foregroundColor.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the real-time flag changes
        // the hash even when every other field matches.
        __result = 31 * __result + isRealTime.hashCode()
        __result = 31 * __result + time.hashCode()
        __result = 31 * __result + timeIndicator.hashCode()
        return __result
    }

    override fun toString(): String {
        return "VehicleDetailsScheduleItem {" +
                    "foregroundColor=" + foregroundColor +
                    "," + "isRealTime=" + isRealTime +
                    "," + "time=" + time +
                    "," + "timeIndicator=" + timeIndicator +
                    "}"
    }
}
