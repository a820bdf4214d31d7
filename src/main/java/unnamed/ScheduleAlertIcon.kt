package unnamed

/**
 * The alert icon of a schedule sheet: the fragment showing it, the progress its animation shows
 * (0.5 while the page shows the alert icon, else 0) and the page that progress was set for.
 */
class ScheduleAlertIcon(@JvmField val fragment: ScheduleFragment) {
    @JvmField var alertIconProgress = 0f
    @JvmField var currentPage = 0
}
