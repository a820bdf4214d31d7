package com.calvalio.droid.vehicle_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.calvalio.droid.shared.ui.ServiceNames
import com.calvalio.droid.shared.ui.SmartStringText
import sydeto.java.src.VehicleDetailsSheet
import unnamed.ConstraintScope
import unnamed.ModifierCompanion
import unnamed.MutableValue
import unnamed.ScreenDensity

/**
 * The headline's content inside its constraint layout: the service name (if any), the headsign,
 * the title and the subtitle, then the vehicle's schedule item (if any). Nothing is drawn, so
 * the pieces follow one another.
 */
class HeadlineConstraintContent(
    private val contentTracker: MutableValue<*>,
    private val layoutScope: ConstraintScope,
    private val helpersChanged: Function0<*>,
    private val sheet: VehicleDetailsSheet,
    private val density: ScreenDensity,
    private val isDarkMode: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            sheet.serviceName?.let {
                ServiceNames.ServiceNameText(it, null, true, true, 0.0f, 0.0f, null, composer, 0, 0)
            }
            SmartStringText(sheet.headsign, Modifier, TextStyle(), isDarkMode)
            SmartStringText(sheet.title, Modifier, TextStyle(), isDarkMode)
            SmartStringText(sheet.subtitle, Modifier, TextStyle(), isDarkMode)
            sheet.schedule?.let {
                VehicleDetailsBottomSheetKt.ScheduleItemCompose(it, true, ModifierCompanion, composer, 0)
            }
        }
    }
}
