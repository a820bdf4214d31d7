package com.calvalio.droid.shared.model.cpp;

import java.util.Date;

/**
 * When a planned trip should run: now, leaving at the date, or arriving by it.
 */
public class TripPlannerPlanningDate {
    public final PlanningType mode;
    public final Date date;

    public TripPlannerPlanningDate(PlanningType mode, Date date) {
        this.mode = mode;
        this.date = date;
    }
}
