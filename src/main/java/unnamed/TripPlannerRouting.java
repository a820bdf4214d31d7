/*
 * Turns trip-planner inputs into strings and integers and hands them to
 * RouterService.routeToTripPlanner.
 */
package unnamed;

import com.google.gson.Gson;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.AnalyticsSource;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.TripPlannerPlanningDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TripPlannerRouting {
	@javax.inject.Inject
	public TripPlannerRouting() {
	}

	public static void planTrip(AnalyticsSource.Source source, AnalyticsSource.TripPlanner tripPlanner, Placemark origin, Placemark destination, TripPlannerPlanningDate planningDate)
	{
		// A null place, or one without valid coordinates, is sent as an empty string instead of
		// JSON.
		String originStr = origin != null && origin.hasValidCoordinates() ? new Gson().toJson(origin) : "";
		String destinationStr = destination != null && destination.hasValidCoordinates() ? new Gson().toJson(destination) : "";
		String planningDateStr = "";
		// When planningDate is null, -1 and an empty date string are sent.
		int dateModeInt = -1;

		if (planningDate != null)
		{
			Date date = planningDate.date;
			Locale locale = Locale.getDefault();
			locale.getClass();
			// The pattern has no zone, so the text is written in the formatter's default time
			// zone.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
			planningDateStr = simpleDateFormat.format(date);
			planningDateStr.getClass();
			dateModeInt = planningDate.mode.ordinal();
		}

		// Enums are sent by ordinal, so reordering their constants changes the values routed.
		RouterService.routeToTripPlanner(0L, source.ordinal(), tripPlanner.ordinal(), originStr, destinationStr, planningDateStr, dateModeInt);
	}
}
