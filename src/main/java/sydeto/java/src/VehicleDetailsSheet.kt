/*
 * Gathers everything a vehicle details sheet shows into one value: an optional go button, service
 * name, schedule and appreciation, the required texts, the indicators, the separator color, the
 * vehicle location and the background style. The value is compared by all thirteen fields. equals,
 * hashCode and toString walk the fields in the same declaration order. A field added to the
 * constructor must be added to all three, or equal sheets may hash differently.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import kotlin.jvm.internal.Intrinsics

data class VehicleDetailsSheet (
    val goButton: ImageButton?,
    val serviceName: ServiceName?,
    val headsign: SmartString,
    val title: SmartString,
    val subtitle: SmartString,
    val largerSubtitle: Boolean,
    val schedule: VehicleDetailsScheduleItem?,
    val indicators: ArrayList<VehicleDetailsSheetIndicator>,
    val sourceTitle: SmartString,
    val separatorColor: Colors,
    val placemark: VehicleLocation,
    val appreciation: Appreciation?,
    val backgroundStyle: BackgroundStyle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VehicleDetailsSheet
        // A nullable field matches only null or an equal value. indicators match only with the
        // same size and equal elements in the same order. schedule defers to
        // VehicleDetailsScheduleItem.equals.
        return      Intrinsics.areEqual(goButton, other.goButton) &&
            Intrinsics.areEqual(serviceName, other.serviceName) &&
            Intrinsics.areEqual(headsign, other.headsign) &&
            Intrinsics.areEqual(title, other.title) &&
            Intrinsics.areEqual(subtitle, other.subtitle) &&
            largerSubtitle == other.largerSubtitle &&
            Intrinsics.areEqual(schedule, other.schedule) &&
            Intrinsics.areEqual(indicators, other.indicators) &&
            Intrinsics.areEqual(sourceTitle, other.sourceTitle) &&
            Intrinsics.areEqual(separatorColor, other.separatorColor) &&
            Intrinsics.areEqual(placemark, other.placemark) &&
            Intrinsics.areEqual(appreciation, other.appreciation) &&
            Intrinsics.areEqual(backgroundStyle, other.backgroundStyle)
    }

    /**
     * Starts at 17 and, for each field, multiplies by 31 and adds that field's hash. The sum wraps
     * on Int overflow, and each null optional field adds 0.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + (goButton?.hashCode() ?: 0)
        __result = 31 * __result + (serviceName?.hashCode() ?: 0)
        __result = 31 * __result + headsign.hashCode()
        __result = 31 * __result + title.hashCode()
        __result = 31 * __result + subtitle.hashCode()
        __result = 31 * __result + largerSubtitle.hashCode()
        __result = 31 * __result + (schedule?.hashCode() ?: 0)
        // The indicators list hashes its elements in order, so changing the list after the sheet
        // is used as a hash key changes this value.
        __result = 31 * __result + indicators.hashCode()
        __result = 31 * __result + sourceTitle.hashCode()
        __result = 31 * __result + separatorColor.hashCode()
        __result = 31 * __result + placemark.hashCode()
        __result = 31 * __result + (appreciation?.hashCode() ?: 0)
        __result = 31 * __result + backgroundStyle.hashCode()
        return __result
    }

    override fun toString(): String {
        // Prints as VehicleDetailsSheet {goButton=...,serviceName=...,...} with commas and no
        // spaces. Null fields print as null.
        return "VehicleDetailsSheet {" +
                    "goButton=" + goButton +
                    "," + "serviceName=" + serviceName +
                    "," + "headsign=" + headsign +
                    "," + "title=" + title +
                    "," + "subtitle=" + subtitle +
                    "," + "largerSubtitle=" + largerSubtitle +
                    "," + "schedule=" + schedule +
                    "," + "indicators=" + indicators +
                    "," + "sourceTitle=" + sourceTitle +
                    "," + "separatorColor=" + separatorColor +
                    "," + "placemark=" + placemark +
                    "," + "appreciation=" + appreciation +
                    "," + "backgroundStyle=" + backgroundStyle +
                    "}"
    }
}
