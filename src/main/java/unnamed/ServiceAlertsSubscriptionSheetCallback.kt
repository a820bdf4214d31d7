package unnamed

import androidx.fragment.app.Fragment

/** The screen that opened a route's service alerts subscription sheet. */
class ServiceAlertsSubscriptionSheetCallback(val fragment: Fragment)
