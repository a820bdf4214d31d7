package unnamed

import android.view.View

/** The views of a schedule page (screen_schedule_info), looked up once by ScheduleInfoView. */
class ScheduleInfoBindings(
    @JvmField val chooseDestinationLayout: View,
    @JvmField val chooseDestinationStop: View,
    @JvmField val clearDestinationStop: View,
    @JvmField val routeDirectionView: View,
    @JvmField val scheduleCustomOverlay: View,
    @JvmField val scheduleRecycler: View,
    @JvmField val shadowView: View,
    @JvmField val textTo: View,
    @JvmField val warningBanner: View,
    @JvmField val warningBannerImage: View,
    @JvmField val warningBannerTitle: View,
)
