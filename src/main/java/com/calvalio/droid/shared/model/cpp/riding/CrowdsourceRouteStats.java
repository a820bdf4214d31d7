/*
 * Pairs a rider's monthly and lifetime CrowdsourcePeriodStats and moves them through a Parcel.
 * writeToParcel writes the monthly stats first and the lifetime stats second, and the Parcel
 * constructor reads them back in that same order. The two methods must stay in step, or the
 * periods come back swapped.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rider's crowdsourcing stats on one route: this month's and the lifetime ones (either may be
 * null). Passed to the route's profile screen as a Parcelable argument.
 */
public class CrowdsourceRouteStats implements Parcelable {
    private final CrowdsourcePeriodStats monthlyStats;
    private final CrowdsourcePeriodStats lifetimeStats;

    public CrowdsourceRouteStats(CrowdsourcePeriodStats monthlyStats, CrowdsourcePeriodStats lifetimeStats) {
        this.monthlyStats = monthlyStats;
        this.lifetimeStats = lifetimeStats;
    }

    protected CrowdsourceRouteStats(Parcel in) {
        // Both fields are read with CrowdsourcePeriodStats' class loader. readParcelable gives
        // back null for a field that was written as null, so either period stays optional after
        // the round trip.
        this(in.readParcelable(CrowdsourcePeriodStats.class.getClassLoader()),
                in.readParcelable(CrowdsourcePeriodStats.class.getClassLoader()));
    }

    public CrowdsourcePeriodStats getMonthlyStats() {
        return monthlyStats;
    }

    public CrowdsourcePeriodStats getLifetimeStats() {
        return lifetimeStats;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is monthly then lifetime, matching the reads in the Parcel constructor.
        dest.writeParcelable(monthlyStats, flags);
        dest.writeParcelable(lifetimeStats, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CrowdsourceRouteStats> CREATOR = new Creator<CrowdsourceRouteStats>() {
        @Override
        public CrowdsourceRouteStats createFromParcel(Parcel in) {
            return new CrowdsourceRouteStats(in);
        }

        @Override
        public CrowdsourceRouteStats[] newArray(int size) {
            return new CrowdsourceRouteStats[size];
        }
    };
}
