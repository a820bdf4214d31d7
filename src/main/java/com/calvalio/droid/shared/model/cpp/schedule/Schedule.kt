package com.calvalio.droid.shared.model.cpp.schedule

import android.content.Context
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A route's schedule as the engine gives it: one page per direction, the page shown first, and the
 * colours of the sheet, its text, its toggle and its pagination dots; onPaywallShown is the action
 * sent when the schedule's paywall row is shown (null for none).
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
    @JvmField val textColor: Colors,
    @JvmField val onPaywallShown: UserAction?,
) {
    fun getColor(context: Context?): Int = if (context != null) color[context] else color.light

    fun getTextColor(context: Context?): Int = if (context != null) textColor[context] else textColor.light
}
