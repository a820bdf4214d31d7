package com.calvalio.droid.shared.model.cpp.riding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rider's crowdsourcing score on one route over one period (this month or lifetime), and the
 * rank it earns; a rank of 0 or less means unranked.
 */
public class CrowdsourcePeriodStats implements Parcelable {
    private final int score;
    private final int rank;

    public CrowdsourcePeriodStats(int score, int rank) {
        this.score = score;
        this.rank = rank;
    }

    protected CrowdsourcePeriodStats(Parcel in) {
        this(in.readInt(), in.readInt());
    }

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public boolean isRanked() {
        return rank > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CrowdsourcePeriodStats> CREATOR = new Creator<CrowdsourcePeriodStats>() {
        @Override
        public CrowdsourcePeriodStats createFromParcel(Parcel in) {
            return new CrowdsourcePeriodStats(in);
        }

        @Override
        public CrowdsourcePeriodStats[] newArray(int size) {
            return new CrowdsourcePeriodStats[size];
        }
    };
}
