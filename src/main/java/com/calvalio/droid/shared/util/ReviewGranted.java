package com.calvalio.droid.shared.util;

import com.calvalio.droid.R;

/** The sentiment a review prompt's first step was answered with, as the analytics string it is reported and stored under. */
public enum ReviewGranted {
    NEGATIVE(R.string.stats_property_review_granted_negative),
    NEUTRAL(R.string.stats_property_review_granted_neutral),
    POSITIVE(R.string.stats_property_review_granted_positive);

    private final int valueId;

    ReviewGranted(int valueId) {
        this.valueId = valueId;
    }

    /** The string resource of the sentiment's analytics value. */
    public int getValueId() {
        return valueId;
    }
}
