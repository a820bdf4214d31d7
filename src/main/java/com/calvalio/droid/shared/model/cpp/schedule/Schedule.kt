package com.calvalio.droid.shared.model.cpp.schedule

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName

/**
 * A route's schedule as the engine gives it: one page per direction, the page shown first, and the
 * colours of the sheet, its toggle and its pagination dots.
 */
class Schedule(
    @JvmField val serviceName: ServiceName,
    @JvmField val pages: Array<SchedulePage>,
    @JvmField val selectedPageIndex: Int,
    @JvmField val color: Colors,
    @JvmField val backgroundColor: Colors,
    @JvmField val toggleBackgroundColor: Colors,
    @JvmField val toggleTintColor: Colors,
    @JvmField val paginationColor: Colors,
)
