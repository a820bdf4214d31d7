package unnamed

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection

/**
 * A row of the schedule list: a section header (title, colour, header style), a row of departures
 * (items), or the closing row; kind tells which.
 */
data class SelectableItem(
    @JvmField val title: SmartString?,
    @JvmField val color: Colors?,
    @JvmField val headerStyle: ScheduleItemSection.HeaderStyle?,
    @JvmField val items: List<*>?,
    @JvmField val kind: Int,
)
