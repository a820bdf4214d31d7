/*
 * Carries a snapshot of crowdsourced riding stats: per-route figures in a SparseArray keyed by
 * int, plus a total and a current count of users helped.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import android.util.SparseArray;

import java.io.Serializable;

public class CrowdsourceLiveStats implements Serializable {
    public SparseArray<CrowdsourceRouteStats> routeStats;
    public int usersHelpedTotal;
    public int usersHelpedCurrent;

    public CrowdsourceLiveStats(SparseArray<CrowdsourceRouteStats> routeStats, int usersHelpedTotal, int usersHelpedCurrent) {
        this.routeStats = routeStats;
        this.usersHelpedTotal = usersHelpedTotal;
        this.usersHelpedCurrent = usersHelpedCurrent;
    }
}
